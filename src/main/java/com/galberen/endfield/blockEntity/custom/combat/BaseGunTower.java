/*
 * Defines the shared behaviour of powered gun towers; a subclass supplies the range, fire
 * interval, per-tick cost and the shot itself. The static tick, run on the server, is the only
 * place that spends power, picks a target and calls shoot. Target choice is by squared distance
 * from the block centre, and spawnBulletTrail and onKilled are helpers for shoot. The base only
 * counts fireCooldown down; raising it again after a shot is left to the subclass.
 */
package com.galberen.endfield.blockEntity.custom.combat;

import com.galberen.endfield.block.ElectrifiableDevice;

import java.util.Comparator;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A tower that pylons charge. Each server tick it pays its power cost (unpaid, it does nothing), aims at the nearest
 * living hostile within range of its centre, counts its cooldown down and, at 0 with a target, shoots.
 */
public abstract class BaseGunTower extends BlockEntity implements ElectrifiableDevice, GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Upper limit of storedPower, applied in receiveElectricCharge.
     */
    private static final int CAPACITY = 100;
    /**
     * Read once from getFireInterval while the object is being built and fixed afterwards.
     */
    protected final int FIRE_INTERVAL = getFireInterval();
    /**
     * Refreshed every paid tick; cleared when a tick cannot be paid or when onKilled runs.
     */
    protected UUID targetUuid;
    /**
     * Drops by one per paid tick only, so it stays frozen while the tower is unpowered.
     */
    protected int fireCooldown;
    private int storedPower;

    protected BaseGunTower(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract float getRange();

    protected abstract int getFireInterval();

    protected abstract int getPowerCostPerTick();

    protected abstract void shoot(Level world);

    public static void tick(Level world, BlockPos pos, BlockState state, BaseGunTower tower) {
        if (world.isClientSide()) return;
        // Without enough power the tower forgets its target and skips the cooldown count, so there
        // is no shot.
        if (tower.storedPower < tower.getPowerCostPerTick()) {
            tower.targetUuid = null;
            return;
        }
        tower.storedPower -= tower.getPowerCostPerTick();
        LivingEntity target = tower.findTarget(world);
        tower.targetUuid = target == null ? null : target.getUUID();
        // Counting down before the check means a cooldown of 3 fires on the third paid tick. A
        // cooldown already at 0 fires on the first tick a target appears.
        if (tower.fireCooldown > 0) tower.fireCooldown--;
        if (tower.fireCooldown == 0 && target != null) tower.shoot(world);
    }

    private LivingEntity findTarget(Level world) {
        // Distances are measured from the block centre, not its corner.
        Vec3 c = Vec3.atCenterOf(worldPosition);
        double range = getRange();
        // The block's unit box grown by the range (17 blocks wide at range 8) is trimmed by the
        // squared-distance filter to a sphere. The nearest living Enemy in it is chosen, or null
        // if there is none.
        return world.getEntitiesOfClass(LivingEntity.class, new AABB(worldPosition).inflate(range),
                        e -> e instanceof Enemy && e.isAlive() && e.distanceToSqr(c.x, c.y, c.z) <= range * range)
                .stream().min(Comparator.comparingDouble(e -> e.distanceToSqr(c.x, c.y, c.z))).orElse(null);
    }

    /** Crit particles every half block from one point to the other. */
    protected void spawnBulletTrail(Level world, Vec3 from, Vec3 to) {
        // sendParticles exists only on ServerLevel, which sends the particles to nearby clients;
        // any other level draws nothing.
        if (!(world instanceof ServerLevel server)) return;
        Vec3 path = to.subtract(from);
        // Example: a path of 3 blocks gives ceil(6) = 6 steps and 7 particles, both ends included.
        // A zero-length path still gives 1 step and 2 particles at the same point.
        int steps = Math.max(1, (int) Math.ceil(path.length() * 2));
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.add(path.scale((double) i / steps));
            server.sendParticles(ParticleTypes.CRIT, p.x, p.y, p.z, 1, 0, 0, 0, 0);
        }
    }

    protected void onKilled(LivingEntity target) {
        // With the target cleared, the next paid tick chooses again from the entities in range.
        targetUuid = null;
    }

    @Override
    public void receiveElectricCharge(int amount) {
        // Example: 95 stored plus 20 received gives 100.
        storedPower = Math.min(CAPACITY, storedPower + amount);
    }

    @Override
    public boolean needsPower() {
        // True whenever the next tick's cost could not be paid.
        return storedPower < getPowerCostPerTick();
    }

    @Override
    public int getRequiredPower() {
        return getPowerCostPerTick();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
