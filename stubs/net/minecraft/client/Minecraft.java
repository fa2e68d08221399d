// Stand-in of the game, not the game.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static Minecraft instance;
	public final Queue<Runnable> packets = new ArrayDeque<>();
	public final MinecraftServer server = new MinecraftServer();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public LocalPlayer f_91074_;
	public Screen f_91080_;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		// Fixed 427 by 240 size here; the game uses the window's scaled size.
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	public void tick() {
		server.tick();
		for (Runnable packet; (packet = packets.poll()) != null;)
			packet.run();
	}
}
