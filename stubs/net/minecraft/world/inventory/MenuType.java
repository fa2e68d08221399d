// Stand-in of the game, not the game.
package net.minecraft.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	/**
	 * Keyed by plain name and filled by ModLoader, not the game's menu registry.
	 */
	public static final Map<String, MenuType<?>> REGISTRY = new HashMap<>();
	private final IContainerFactory<T> factory;
	private String registryName;

	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	public MenuType<T> setRegistryName(String name) {
		registryName = name;
		return this;
	}

	public String getRegistryName() {
		return registryName;
	}

	public T create(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
		return factory.create(windowId, inventory, extraData);
	}
}
