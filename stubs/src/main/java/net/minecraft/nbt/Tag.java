// Stand-in for Minecraft's Tag (not Minecraft's code): a value in a saved tree.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = 10;
}
