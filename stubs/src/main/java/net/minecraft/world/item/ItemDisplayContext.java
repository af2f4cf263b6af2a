// Stand-in for Minecraft's ItemDisplayContext (not Minecraft's code): where an item is being drawn.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    GUI
}
