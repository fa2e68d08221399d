// Stand-in of the game, not the game.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	/**
	 * Makes its own Level; the game's is given one.
	 */
	public LocalPlayer(int permissionLevel) {
		super(new Level(true), permissionLevel);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.m_91152_(null);
		minecraft.server.packets.add(minecraft.server.player::m_6915_);
	}
}
