// Stand-in for Minecraft's RenderType (not Minecraft's code): a named way of drawing vertices.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType LINES = new RenderType("lines");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private final String name;

    protected RenderType(String name) {
        this.name = name;
    }

    public static RenderType lines() {
        return LINES;
    }

    public static RenderType translucent() {
        return TRANSLUCENT;
    }

    @Override
    public String toString() {
        return name;
    }
}
