// Stand-in of the game, not the game.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	public static void openGui(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		// Uses one shared counter and opens without closing the current menu or checking for null,
		// unlike Forge's openGui.
		AbstractContainerMenu menu = player.f_36096_ = containerSupplier.m_7208_(++containerCounter, player.m_150109_(), player);
		String type = menu.m_6772_().getRegistryName();
		Component title = containerSupplier.m_5446_();
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		Minecraft.m_91087_().packets.add(() -> MenuScreens.create(MenuType.REGISTRY.get(type), menu.f_38840_, title, extraData));
	}
}
