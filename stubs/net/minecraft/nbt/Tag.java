// Stand-in of the game, not the game.
package net.minecraft.nbt;

public interface Tag {
}
