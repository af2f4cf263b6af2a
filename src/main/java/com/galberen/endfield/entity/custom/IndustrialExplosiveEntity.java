/*
 * A thrown projectile that shows as the industrial explosive item. On the server it explodes where
 * it hits and then removes itself.
 */
package com.galberen.endfield.entity.custom;

import com.galberen.endfield.entity.ModItemEntity;
import com.galberen.endfield.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The thrown industrial explosive: where it lands it explodes (radius 3, breaking blocks) and is gone.
 */
public class IndustrialExplosiveEntity extends ThrowableItemProjectile {
    /**
     * Used by the registered entity type's factory when the game creates or loads the entity.
     */
    public IndustrialExplosiveEntity(EntityType<? extends IndustrialExplosiveEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Used when throwing: the thrower becomes the owner and the projectile starts from the
     * thrower's position.
     */
    public IndustrialExplosiveEntity(Level level, LivingEntity thrower) {
        super(ModItemEntity.INDUSTRIAL_EXPLOSIVE.get(), thrower, level);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.INDUSTRIAL_EXPLOSIVE.get();
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // The explosion and the removal happen only on the server; the client copy disappears when
        // the server's removal reaches it.
        if (!level().isClientSide()) {
            Vec3 at = result.getLocation();
            // The entity itself is passed as the explosion's source, and TNT interaction lets the
            // blast break blocks.
            level().explode(this, at.x, at.y, at.z, 3.0F, Level.ExplosionInteraction.TNT);
            discard();
        }
    }
}
