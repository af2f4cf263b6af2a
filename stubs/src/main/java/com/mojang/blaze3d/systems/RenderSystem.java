// Stand-in for Minecraft's RenderSystem (not Minecraft's code): render state, and the one list of what was drawn.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;
import org.joml.Vector4f;

public class RenderSystem {
    /** One thing drawn: kind (blit, fill, text, tooltip, vertex, item, model, texture, animation), what (resource,
     *  text, item or render type), world or GUI position, size (GUI), colour after the shader colour. */
    public record Drawn(String kind, String what, Vector3f pos, int width, int height, Vector4f colour) {
    }

    private static final List<Drawn> DRAWN = new ArrayList<>();
    private static final float[] shaderColor = {1f, 1f, 1f, 1f};
    private static final Vector3f cameraOffset = new Vector3f();

    /** Everything drawn since the last clear (stand-in only). */
    public static List<Drawn> drawn() {
        return DRAWN;
    }

    public static void clearDrawn() {
        DRAWN.clear();
    }

    /** Camera position while a level is drawn, added to camera-relative positions (stand-in only). */
    public static void setCameraOffset(float x, float y, float z) {
        cameraOffset.set(x, y, z);
    }

    /** Records one draw at a camera-relative point, tinted by the shader colour now set (stand-in only). */
    public static Drawn record(String kind, String what, Vector3f pos, int width, int height, Vector4f colour) {
        Drawn d = new Drawn(kind, what, new Vector3f(pos).add(cameraOffset), width, height,
                new Vector4f(colour).mul(shaderColor[0], shaderColor[1], shaderColor[2], shaderColor[3]));
        DRAWN.add(d);
        return d;
    }

    /** Fails loudly when a resource to draw is not at assets/namespace/path on the classpath (stand-in only). */
    public static ResourceLocation requireResource(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        if (RenderSystem.class.getClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing resource to draw: " + path);
        }
        return location;
    }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }
}
