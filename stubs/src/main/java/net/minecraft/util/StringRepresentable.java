// Stand-in for Minecraft's StringRepresentable (not Minecraft's code): a value with the name it is saved under.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
