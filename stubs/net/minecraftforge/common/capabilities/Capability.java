// Stand-in of the game, not the game.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
