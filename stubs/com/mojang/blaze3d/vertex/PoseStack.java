// Stand-in of the game, not the game.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
