// Stand-in for Minecraft's Options (not Minecraft's code): the client settings the mod reads, and the key mappings.
package net.minecraft.client;

public class Options {
    public KeyMapping[] keyMappings = new KeyMapping[0];
    private final int renderDistance = 12;

    public int getEffectiveRenderDistance() {
        return renderDistance;
    }
}
