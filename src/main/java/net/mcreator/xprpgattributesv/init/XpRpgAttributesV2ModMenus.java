/*
 * Builds the mod's two menu types, keeps each in a static list, and passes the whole list to
 * Forge's registry event on the mod event bus. The static fields are filled before
 * registerContainers runs, because calling a static method first runs the class's static
 * initializer.
 */
package net.mcreator.xprpgattributesv.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.xprpgattributesv.world.inventory.AttributeGUIMenu;
import net.mcreator.xprpgattributesv.world.inventory.LevelGUIMenu;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class XpRpgAttributesV2ModMenus {
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	public static final MenuType<LevelGUIMenu> LEVEL_GUI = register("level_gui", LevelGUIMenu::new);
	public static final MenuType<AttributeGUIMenu> ATTRIBUTE_GUI = register("attribute_gui", AttributeGUIMenu::new);

	/**
	 * This only names the type and queues it; nothing reaches the registry until
	 * registerContainers runs.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
