// Stand-in for Minecraft's LevelRenderer (not Minecraft's code): the outline box, as the twelve edges' vertices.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.phys.AABB;

public class LevelRenderer {
    public static void renderLineBox(PoseStack poseStack, VertexConsumer consumer, AABB box,
                                     float red, float green, float blue, float alpha) {
        double[] xs = {box.minX, box.maxX};
        double[] ys = {box.minY, box.maxY};
        double[] zs = {box.minZ, box.maxZ};
        // Each edge joins two corners that differ on one axis (bit 1 = x, 2 = y, 4 = z).
        for (int from = 0; from < 8; from++) {
            for (int axis = 1; axis < 8; axis <<= 1) {
                if ((from & axis) != 0) continue;
                int to = from | axis;
                float nx = axis == 1 ? 1 : 0, ny = axis == 2 ? 1 : 0, nz = axis == 4 ? 1 : 0;
                for (int c : new int[]{from, to}) {
                    float x = (float) xs[c & 1], y = (float) ys[(c >> 1) & 1], z = (float) zs[(c >> 2) & 1];
                    consumer.addVertex(poseStack.last().pose(), x, y, z)
                            .setColor(red, green, blue, alpha)
                            .setNormal(poseStack.last(), nx, ny, nz);
                }
            }
        }
    }
}
