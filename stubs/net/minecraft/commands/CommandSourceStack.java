// Stand-in of the game, not the game.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

/**
 * The game's version takes many more constructor arguments than these two.
 */
public class CommandSourceStack {
	public final Entity entity;
	public final int permission;

	public CommandSourceStack(Entity entity, int permission) {
		this.entity = entity;
		this.permission = permission;
	}

	public CommandSourceStack m_81324_() {
		return this;
	}

	public CommandSourceStack m_81325_(int permission) {
		return new CommandSourceStack(entity, permission);
	}
}
