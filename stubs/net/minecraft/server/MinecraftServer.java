// Stand-in of the game, not the game.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final Queue<Runnable> packets = new ArrayDeque<>();
	private final Commands commands = new Commands();
	public ServerPlayer player;

	public Commands m_129892_() {
		return commands;
	}

	public void tick() {
		for (Runnable packet; (packet = packets.poll()) != null;)
			packet.run();
		// Forge posts this event twice each tick, once per start and end phase.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
	}
}
