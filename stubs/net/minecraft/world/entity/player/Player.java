// Stand-in of the game, not the game.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	public int f_36078_;
	public AbstractContainerMenu f_36096_;
	private final Inventory inventory = new Inventory(this);

	/**
	 * The game's Player constructor takes a position, an angle and a profile, not a permission
	 * level.
	 */
	protected Player(Level level, int permissionLevel) {
		super(level);
		this.permissionLevel = permissionLevel;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_5661_(Component message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public void m_6915_() {
		f_36096_ = null;
	}
}
