// Stand-in for Minecraft's Explosion (not Minecraft's code): explode() picks the blocks within the radius and hurts
// the entities within twice the radius, the nearer the harder; finalizeExplosion records the blast and removes the
// blocks (no drops).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean destroyBlocks;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean destroyBlocks) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.destroyBlocks = destroyBlocks;
    }

    public void explode() {
        Vec3 center = new Vec3(x, y, z);
        int r = (int) Math.ceil(radius);
        BlockPos at = BlockPos.containing(x, y, z);
        for (int dx = -r; dx <= r && destroyBlocks; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = at.offset(dx, dy, dz);
                    // Every non-air block whose centre lies within the radius goes, with no regard
                    // for blast resistance, where the game casts rays weighed by each block's
                    // resistance.
                    if (!level.getBlockState(pos).isAir() && Vec3.atCenterOf(pos).distanceToSqr(center) <= radius * radius) {
                        toBlow.add(pos);
                    }
                }
            }
        }
        double reach = radius * 2;
        AABB box = new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        for (Entity entity : level.getEntitiesOfClass(Entity.class, box, e -> e != source)) {
            // No cover counts: the game scales impact by how much of the entity the blast can see,
            // so walls shield entities there but not here.
            double impact = 1 - Math.sqrt(entity.distanceToSqr(x, y, z)) / reach;
            if (impact > 0) entity.hurt(level.damageSources().explosion(this), (int) ((impact * impact + impact) / 2 * 7 * reach + 1));
        }
    }

    public void finalizeExplosion(boolean spawnParticles) {
        level.recorded.add("explosion " + radius + " at " + new Vec3(x, y, z));
        for (BlockPos pos : toBlow) level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }
}
