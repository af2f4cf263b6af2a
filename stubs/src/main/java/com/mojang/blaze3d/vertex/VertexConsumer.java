// Stand-in for Minecraft's VertexConsumer (not Minecraft's code): takes vertices; the 1.20.1 names call the 1.21 ones.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setColor(int red, int green, int blue, int alpha);

    VertexConsumer setNormal(float x, float y, float z);

    default VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        Vector3f p = pose.transformPosition(x, y, z, new Vector3f());
        return addVertex(p.x, p.y, p.z);
    }

    default VertexConsumer setColor(float red, float green, float blue, float alpha) {
        return setColor((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255));
    }

    default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) {
        Vector3f n = pose.normal().transform(x, y, z, new Vector3f());
        return setNormal(n.x, n.y, n.z);
    }

    default VertexConsumer vertex(Matrix4f pose, float x, float y, float z) {
        return addVertex(pose, x, y, z);
    }

    default VertexConsumer color(int red, int green, int blue, int alpha) {
        return setColor(red, green, blue, alpha);
    }

    default VertexConsumer normal(float x, float y, float z) {
        return setNormal(x, y, z);
    }

    /**
     * Empty here; in Minecraft 1.20.1 this call finished the vertex being written.
     */
    default void endVertex() {
    }
}
