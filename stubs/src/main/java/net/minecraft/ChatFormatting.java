// Stand-in for Minecraft's ChatFormatting (not Minecraft's code).
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN,
    GRAY,
    AQUA,
    GREEN,
    RED,
    YELLOW,
    WHITE
}
