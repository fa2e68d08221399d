// Stand-in of the game, not the game.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

// The game's launcher: loads the mod, joins one player with the permission level given, then plays standard input
public class Main {
	/**
	 * Takes just a permission level and standard input, where the game's Main parses launch
	 * options and runs a game window.
	 */
	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Main::input);
	}

	public static void start(int permissionLevel) throws Exception {
		ModLoader.load();
		Minecraft minecraft = new Minecraft();
		minecraft.server.player = new ServerPlayer(minecraft.server, permissionLevel);
		minecraft.f_91074_ = new LocalPlayer(permissionLevel);
		System.out.println("Player joined with permission level " + permissionLevel);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(minecraft.server.player));
		minecraft.tick();
	}

	// key <GLFW code>, click <button from 0> or xp <levels>, then one tick
	public static void input(String line) {
		System.out.println("> " + line);
		Minecraft minecraft = Minecraft.m_91087_();
		Screen screen = minecraft.f_91080_;
		String[] words = line.trim().split(" +");
		if (words.length != 2 || !words[1].matches("-?\\d{1,9}")) {
			System.out.println("Not understood: key <code>, click <button> or xp <levels>");
			return;
		}
		int value = Integer.parseInt(words[1]);
		if (words[0].equals("xp"))
			minecraft.server.player.m_6749_(value);
		else if (words[0].equals("key") && screen != null)
			screen.m_7933_(value, 0, 0);
		else if (words[0].equals("key"))
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(value, 1));
		else if (words[0].equals("click") && screen != null && value >= 0 && value < screen.renderables.size())
			screen.renderables.get(value).m_5691_();
		else
			System.out.println("Not understood, or no such button");
		minecraft.tick();
		screen = minecraft.f_91080_;
		System.out.println("Screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
		if (screen != null)
			screen.m_6305_(new PoseStack(), 0, 0, 0);
	}
}
