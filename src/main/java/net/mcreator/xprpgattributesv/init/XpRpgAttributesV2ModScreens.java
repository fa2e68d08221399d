/*
 * Links the level and attribute menu types to the screen classes the client builds for them during
 * client setup.
 */
package net.mcreator.xprpgattributesv.init;

import net.mcreator.xprpgattributesv.client.gui.AttributeGUIScreen;
import net.mcreator.xprpgattributesv.client.gui.LevelGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class XpRpgAttributesV2ModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs these registrations on the main thread after the parallel setup phase.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(XpRpgAttributesV2ModMenus.LEVEL_GUI, LevelGUIScreen::new);
			MenuScreens.m_96206_(XpRpgAttributesV2ModMenus.ATTRIBUTE_GUI, AttributeGUIScreen::new);
		});
	}
}
