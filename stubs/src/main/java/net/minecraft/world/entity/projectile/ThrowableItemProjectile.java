// Stand-in for Minecraft's ThrowableItemProjectile (not Minecraft's code): a thrown entity drawn as an item. Each
// tick it hits the first living entity or block on its way, moves, slows by 1% and falls by 0.03.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
    private ItemStack item = ItemStack.EMPTY;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
    }

    public void setItem(ItemStack stack) {
        item = stack.copyWithCount(1);
    }

    protected abstract Item getDefaultItem();

    @Override
    public void tick() {
        super.tick();
        Vec3 from = position();
        Vec3 motion = getDeltaMovement();
        HitResult hit = level().clip(new ClipContext(from, from.add(motion), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        Vec3 end = hit.getLocation();
        AABB way = new AABB(from.x, from.y, from.z, end.x, end.y, end.z).inflate(3);
        for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, way, LivingEntity::isAlive)) {
            // The way is cut short at each entity it meets, so the last one found is the first in its path.
            Vec3 at = e.getBoundingBox().inflate(0.3).clip(from, end).orElse(null);
            if (at != null) {
                hit = new EntityHitResult(e, at);
                end = at;
            }
        }
        if (hit.getType() != HitResult.Type.MISS) onHit(hit);
        setPos(from.x + motion.x, from.y + motion.y, from.z + motion.z);
        setDeltaMovement(motion.scale(0.99).add(0, -0.03, 0));
    }
}
