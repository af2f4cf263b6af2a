// Stand-in for Minecraft's ChatFormatting (not Minecraft's code): text colours.
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN,
    GRAY,
    AQUA
}
