// Stand-in for Minecraft's Tag (not Minecraft's code): one value of saved data.
package net.minecraft.nbt;

public interface Tag {
}
