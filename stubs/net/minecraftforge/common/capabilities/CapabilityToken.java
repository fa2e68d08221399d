// Stand-in of the game, not the game.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
