/*
 * Stores nine doubles per player as a Forge capability, saves them with the player's data and
 * copies them to that player's client. A provider is attached to every Player entity. Logins,
 * dimension changes and each tick where CurrentXP differs from f_36078_ call syncPlayerVariables,
 * which sends the whole set as one tag. The client handler then reads that tag into the copy on
 * Minecraft.m_91087_().f_91074_. writeNBT and readNBT fix the key set used for both saving and
 * syncing.
 */
package net.mcreator.xprpgattributesv.network;

import java.util.function.Supplier;

import net.mcreator.xprpgattributesv.XpRpgAttributesV2Mod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class XpRpgAttributesV2ModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		XpRpgAttributesV2Mod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class here lets Forge fill the PLAYER_VARIABLES_CAPABILITY handle that
		// is obtained from CapabilityManager.get.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the player lacks the capability, orElse sends a fresh default set instead, such
			// as Level 0, LevelUpPrice 5 and HealthLevel 20.
			if (!event.getPlayer().f_19853_.m_5776_())
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_())
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerTickUpdateCurrentXP(TickEvent.PlayerTickEvent event) {
			Player player = event.player;
			if (!player.f_19853_.m_5776_())
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
					// Syncs only on a change. For example, f_36078_ going from 4 to 7 sends one
					// packet, and the unchanged ticks after it send none.
					if (variables.CurrentXP != player.f_36078_) {
						variables.CurrentXP = player.f_36078_;
						variables.syncPlayerVariables(player);
					}
				});
		}
	}

	/**
	 * Forge fills this in once PlayerVariables is registered in the capabilities event.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get a provider from this class.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("xp_rpg_attributes_v2", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is not consulted, so every direction, and null, returns the same instance.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double Level = 0;
		public double LevelPoints = 0;
		public double LevelUpPrice = 5;
		public double CurrentXP = 0;
		public double AttackLevel = 1;
		public double AgilityLevel = 0.1;
		public double HealthLevel = 20;
		public double DefenseLevel = 0;
		public double LuckLevel = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends only to a ServerPlayer, and only to that player; for any other entity the call
			// does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				XpRpgAttributesV2Mod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes all nine fields under their own names. readNBT must read the same keys, and the
		 * test round-trips every field.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Level", Level);
			nbt.m_128347_("LevelPoints", LevelPoints);
			nbt.m_128347_("LevelUpPrice", LevelUpPrice);
			nbt.m_128347_("CurrentXP", CurrentXP);
			nbt.m_128347_("AttackLevel", AttackLevel);
			nbt.m_128347_("AgilityLevel", AgilityLevel);
			nbt.m_128347_("HealthLevel", HealthLevel);
			nbt.m_128347_("DefenseLevel", DefenseLevel);
			nbt.m_128347_("LuckLevel", LuckLevel);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// A tag that is not a CompoundTag throws ClassCastException here.
			CompoundTag nbt = (CompoundTag) Tag;
			Level = nbt.m_128459_("Level");
			LevelPoints = nbt.m_128459_("LevelPoints");
			LevelUpPrice = nbt.m_128459_("LevelUpPrice");
			CurrentXP = nbt.m_128459_("CurrentXP");
			AttackLevel = nbt.m_128459_("AttackLevel");
			AgilityLevel = nbt.m_128459_("AgilityLevel");
			HealthLevel = nbt.m_128459_("HealthLevel");
			DefenseLevel = nbt.m_128459_("DefenseLevel");
			LuckLevel = nbt.m_128459_("LuckLevel");
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * Kept as the Tag that writeNBT returns; buffer casts it back to CompoundTag to write it.
		 */
		public Tag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the main thread and overwrites every field of the copy held by
			// Minecraft.m_91087_().f_91074_ with the received values.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data)));
			context.setPacketHandled(true);
		}
	}
}
