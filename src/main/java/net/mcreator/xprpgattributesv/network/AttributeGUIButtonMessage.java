/*
 * Carries a button number and an x, y, z position over the mod's channel and, on receipt, runs the
 * matching procedure for the player who sent it. buffer and the FriendlyByteBuf constructor must
 * keep the same field order. handler moves the work onto the main thread, and registerMessage adds
 * the class to the channel during common setup.
 */
package net.mcreator.xprpgattributesv.network;

import java.util.function.Supplier;

import net.mcreator.xprpgattributesv.XpRpgAttributesV2Mod;
import net.mcreator.xprpgattributesv.procedures.AgilityPurchasedProcedure;
import net.mcreator.xprpgattributesv.procedures.AttackPurchasedProcedure;
import net.mcreator.xprpgattributesv.procedures.DefensePurchasedProcedure;
import net.mcreator.xprpgattributesv.procedures.HealthPurchasedProcedure;
import net.mcreator.xprpgattributesv.procedures.LuckPurchasedProcedure;
import net.mcreator.xprpgattributesv.procedures.OpenLevelGUIProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AttributeGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z in the order buffer writes them; changing the order on one side
	 * alone shifts every field.
	 */
	public AttributeGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AttributeGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AttributeGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AttributeGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The procedures run later on the main thread, not on the network thread that calls
		// handler; getSender gives the player who sent the packet.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Button 0 opens LevelGUIMenu at x, y, z. Buttons 1 to 5 call the Attack, Agility, Health,
	 * Defense and Luck purchase procedures, in that order. Any other number does nothing, and only
	 * button 0 uses the position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			OpenLevelGUIProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 1) {
			AttackPurchasedProcedure.execute(entity);
		}
		if (buttonID == 2) {
			AgilityPurchasedProcedure.execute(entity);
		}
		if (buttonID == 3) {
			HealthPurchasedProcedure.execute(entity);
		}
		if (buttonID == 4) {
			DefensePurchasedProcedure.execute(entity);
		}
		if (buttonID == 5) {
			LuckPurchasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		XpRpgAttributesV2Mod.addNetworkMessage(AttributeGUIButtonMessage.class, AttributeGUIButtonMessage::buffer, AttributeGUIButtonMessage::new, AttributeGUIButtonMessage::handler);
	}
}
