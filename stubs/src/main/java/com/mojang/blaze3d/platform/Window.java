// Stand-in for Minecraft's Window (not Minecraft's code): the game window's sizes and its GUI scale.
package com.mojang.blaze3d.platform;

public class Window {
    private final int screenWidth = 854;
    private final int screenHeight = 480;
    private int guiScale = 1;

    public Window() {
        // The automatic GUI scale: the largest that leaves at least 320 x 240 scaled pixels.
        while (screenWidth / (guiScale + 1) >= 320 && screenHeight / (guiScale + 1) >= 240) guiScale++;
    }

    public int getWidth() {
        return screenWidth;
    }

    public int getHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getGuiScaledWidth() {
        return (int) Math.ceil(screenWidth / (double) guiScale);
    }

    public int getGuiScaledHeight() {
        return (int) Math.ceil(screenHeight / (double) guiScale);
    }
}
