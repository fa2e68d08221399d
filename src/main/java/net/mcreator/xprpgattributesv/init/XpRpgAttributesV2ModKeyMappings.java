/*
 * Binds a client key to opening the level GUI. The mapping is registered on the mod bus at client
 * setup. The nested listener on the Forge bus reads the mapping's current key on every event, so a
 * rebinding takes effect without a restart.
 */
package net.mcreator.xprpgattributesv.init;

import net.mcreator.xprpgattributesv.XpRpgAttributesV2Mod;
import net.mcreator.xprpgattributesv.network.OpenLevelGUIMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class XpRpgAttributesV2ModKeyMappings {
	public static final KeyMapping OPEN_LEVEL_GUI = new KeyMapping("key.xp_rpg_attributes_v2.open_level_gui", 89, "key.categories.ui");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(OPEN_LEVEL_GUI);
	}

	/**
	 * Declared without a bus argument, so it listens on the Forge event bus rather than the mod
	 * bus used above.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Acts only when f_91080_ on the client is null and the event carries action value 1
			// for the bound key.
			if (Minecraft.m_91087_().f_91080_ == null) {
				if (event.getKey() == OPEN_LEVEL_GUI.getKey().m_84873_()) {
					if (event.getAction() == 1) {
						// Sends the open request to the server and also runs the same press action
						// locally, both with zero coordinates.
						XpRpgAttributesV2Mod.PACKET_HANDLER.sendToServer(new OpenLevelGUIMessage(0, 0));
						OpenLevelGUIMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
					}
				}
			}
		}
	}
}
