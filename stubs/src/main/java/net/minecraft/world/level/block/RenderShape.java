// Stand-in for Minecraft's RenderShape (not Minecraft's code): how a block's model is drawn.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE,
    MODEL
}
