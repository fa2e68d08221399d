// Stand-in of the game, not the game.
package net.minecraft.client;

public class KeyboardHandler {
	// No key repeats here
	public void m_90926_(boolean repeatEvents) {
	}
}
