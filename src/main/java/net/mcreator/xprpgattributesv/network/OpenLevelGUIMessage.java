/*
 * Carries two ints, type and pressedms, over the mod's channel. On receipt the work is queued to
 * the main thread, and type 0 opens the level menu for the sending player. The class is registered
 * on the shared channel during common setup.
 */
package net.mcreator.xprpgattributesv.network;

import java.util.function.Supplier;

import net.mcreator.xprpgattributesv.XpRpgAttributesV2Mod;
import net.mcreator.xprpgattributesv.procedures.OpenLevelGUIProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenLevelGUIMessage {
	int type, pressedms;

	public OpenLevelGUIMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type and then pressedms, matching the order in which buffer writes them.
	 */
	public OpenLevelGUIMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenLevelGUIMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenLevelGUIMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Passes 0, 0, 0 as the menu position, because this message carries none. Any type other than
	 * 0 does nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			OpenLevelGUIProcedure.execute(0, 0, 0, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		XpRpgAttributesV2Mod.addNetworkMessage(OpenLevelGUIMessage.class, OpenLevelGUIMessage::buffer, OpenLevelGUIMessage::new, OpenLevelGUIMessage::handler);
	}
}
