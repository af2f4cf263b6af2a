/*
 * A turret tower with a 15-block range, a 40-tick fire interval and a power cost of 5 per tick,
 * whose shot deals 6 generic damage to the current target, draws a trail and plays a sound.
 */
package com.galberen.endfield.blockEntity.custom.combat;

import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class GunTowerBlockEntity extends BaseGunTower {

    public GunTowerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GUN_TOWER.get(), pos, state);
    }

    @Override
    protected float getRange() { return 15.0f; }

    @Override
    protected int getFireInterval() { return 40; }

    @Override
    protected int getPowerCostPerTick() { return 5; }

    @Override
    protected void shoot(Level world) {
        // Returns without firing or touching the cooldown when there is no target id, the entity
        // is not living, or it is already dead. The cast requires this to run on a server level.
        if (targetUuid == null) return;
        Entity target = ((ServerLevel) world).getEntity(targetUuid);
        if (!(target instanceof LivingEntity t)) return;
        if (!t.isAlive()) return;

        // The trail starts three blocks above the block centre and ends at the top of the target's
        // bounding box.
        Vec3 towerPos = Vec3.atCenterOf(getBlockPos()).add(0, 3, 0);
        Vec3 targetPos = t.position().add(0, t.getBbHeight(), 0);
        spawnBulletTrail(world, towerPos, targetPos);

        // Clearing invulnerableTime lets this hit land even if the target was hurt moments
        // earlier.
        t.invulnerableTime = 0;
        t.hurt(world.damageSources().generic(), 6.0f);
        world.playSound(null, getBlockPos(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0f, 1.0f);

        if (t.isDeadOrDying()) onKilled(t);

        fireCooldown = FIRE_INTERVAL;
    }
}
