// Stand-in for Minecraft's MultiBufferSource (not Minecraft's code): vertex buffers by render type; a batch is
// recorded as drawn when it ends, tinted by the shader colour set then.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector3f;
import org.joml.Vector4f;

/**
 * Collects vertices and records them at endBatch instead of drawing.
 */
public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        private record Vertex(RenderType type, Vector3f pos, Vector4f colour) {
        }

        private final List<Vertex> pending = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            return new VertexConsumer() {
                @Override
                public VertexConsumer addVertex(float x, float y, float z) {
                    pending.add(new Vertex(renderType, new Vector3f(x, y, z), new Vector4f(1, 1, 1, 1)));
                    return this;
                }

                @Override
                public VertexConsumer setColor(int red, int green, int blue, int alpha) {
                    pending.get(pending.size() - 1).colour.set(red / 255f, green / 255f, blue / 255f, alpha / 255f);
                    return this;
                }

                @Override
                public VertexConsumer setNormal(float x, float y, float z) {
                    // The normal is dropped, where the game stores it with the vertex.
                    return this;
                }
            };
        }

        public void endBatch() {
            for (Vertex v : pending) RenderSystem.record("vertex", v.type.toString(), v.pos, 0, 0, v.colour);
            pending.clear();
        }
    }
}
