// Stand-in of the game, not the game.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	private final MinecraftServer server;

	/**
	 * The game's constructor takes a level and a profile instead.
	 */
	public ServerPlayer(MinecraftServer server, int permissionLevel) {
		super(new Level(false), permissionLevel);
		this.server = server;
	}

	@Override
	public MinecraftServer m_20194_() {
		return server;
	}
}
