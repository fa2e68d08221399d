// Stand-in of the game, not the game.
package net.minecraft.commands;

public class Commands {
	public int m_82117_(CommandSourceStack source, String command) {
		System.out.println("[command] /" + command + " as " + source.entity.getClass().getSimpleName() + " at permission " + source.permission);
		return 0;
	}
}
