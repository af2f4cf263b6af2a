// Stand-in for Minecraft's RenderShape (not Minecraft's code).
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE,
    ENTITYBLOCK_ANIMATED,
    MODEL
}
