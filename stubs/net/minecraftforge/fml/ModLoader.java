// Stand-in of the game, not the game.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ModLoader {
	public static final EventBus MOD_BUS = new EventBus();
	private static boolean loaded;

	// Once, as FML on the client: the mod is the classes beside META-INF/mods.toml
	public static void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = ModLoader.class.getClassLoader();
		Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).resolve("../..").normalize();
		try (Stream<Path> files = Files.walk(root)) {
			for (String file : files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class")).toList()) {
				Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader);
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (type.isAnnotationPresent(Mod.class)) {
					type.getConstructor().newInstance();
					System.out.println("Loaded mod " + type.getAnnotation(Mod.class).value());
				}
				if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		// Only menu types are registered, unlike Forge, which posts a Register event for every
		// registry.
		MOD_BUS.post(new RegistryEvent.Register<MenuType<?>>(types -> {
			for (MenuType<?> type : types)
				MenuType.REGISTRY.put(type.getRegistryName(), type);
		}));
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		// Posted on this thread in order; FML dispatches setup events to mods in parallel.
		MOD_BUS.post(new FMLCommonSetupEvent());
		MOD_BUS.post(new FMLClientSetupEvent());
	}
}
