// Stand-in for Minecraft's Entity (not Minecraft's code): something with a level, a type, a position, a box, a motion
// and a view direction.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final UUID uuid = UUID.randomUUID();
    private EntityType<?> type;
    private Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private boolean removed;
    private Vec3 deltaMovement = Vec3.ZERO;
    /** Ticks left in which a living entity takes only damage above its last hit. */
    public int invulnerableTime;

    protected Entity(Level level) {
        this.level = level;
    }

    protected Entity(EntityType<?> type, Level level) {
        this(level);
        this.type = type;
    }

    public float getBbHeight() {
        return type == null ? 0 : type.getHeight();
    }

    public float getBbWidth() {
        return type == null ? 0 : type.getWidth();
    }

    public AABB getBoundingBox() {
        return new AABB(x - getBbWidth() / 2, y, z - getBbWidth() / 2, x + getBbWidth() / 2, y + getBbHeight(), z + getBbWidth() / 2);
    }

    public double getEyeY() {
        // Always 0.85 of the height; Minecraft takes a per-type eye height, for a zombie 1.74
        // instead of 1.6575.
        return y + getBbHeight() * 0.85F;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    /** True when the entity took the damage; a plain entity takes none. */
    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    public boolean isAlive() {
        return !removed;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    /**
     * Empty here; Minecraft's Entity.tick runs baseTick, which handles fire, water and portals,
     * among more.
     */
    public void tick() {
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }

    public double distanceToSqr(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    /** The horizontal direction the entity looks towards. */
    public Direction getDirection() {
        return Direction.fromYRot(yRot);
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        removed = true;
    }
}
