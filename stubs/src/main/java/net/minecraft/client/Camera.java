// Stand-in for Minecraft's Camera (not Minecraft's code): where the view is, and whose view it is.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = Vec3.ZERO;
    private Entity entity;
    private float xRot;
    private float yRot;

    /** Puts the camera where the entity stands, looking where it looks. */
    public void setup(Entity entity) {
        this.entity = entity;
        this.position = entity.position();
        this.xRot = entity.getXRot();
        this.yRot = entity.getYRot();
    }

    public Vec3 getPosition() {
        return position;
    }

    public Entity getEntity() {
        return entity;
    }

    public float getXRot() {
        return xRot;
    }

    public float getYRot() {
        return yRot;
    }
}
