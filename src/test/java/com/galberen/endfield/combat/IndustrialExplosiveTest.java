/*
 * Throws the industrial explosive over a stone floor at y 0 that covers x -4 to 4 and z -4 to 40.
 * Explosions are counted through the level's recorded event strings. The first throw must fly past
 * z 5, leave air below where it was removed and keep the floor under the player. The second must
 * hit a zombie 3 blocks ahead within two ticks and hurt it.
 */
package com.galberen.endfield.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galberen.endfield.entity.custom.IndustrialExplosiveEntity;
import com.galberen.endfield.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class IndustrialExplosiveTest {
    @Test
    void thrownExplosiveFliesLandsOnTheFloorAndBlowsAHoleInIt() {
        Launcher game = Launcher.boot();
        ServerLevel level = game.serverLevel;
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 40; z++) level.setBlockAndUpdate(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState());
        }
        ServerPlayer player = game.serverPlayer;
        // With the default yaw the player faces positive z, along the length of the floor.
        player.setPos(0.5, 1, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.INDUSTRIAL_EXPLOSIVE.get(), 2));
        ModItems.INDUSTRIAL_EXPLOSIVE.get().use(level, player, InteractionHand.MAIN_HAND);
        // Throwing takes one of the two from the hand, leaving one for the second throw.
        assertEquals(1, player.getMainHandItem().getCount());
        // Right after use the thrown entity is still within 2 blocks of the player, which is where
        // it is looked up.
        IndustrialExplosiveEntity explosive = level.getEntitiesOfClass(IndustrialExplosiveEntity.class, new AABB(player.blockPosition()).inflate(2)).get(0);

        game.tick(100);
        assertTrue(explosive.isRemoved());
        assertTrue(explosive.getZ() > 5);
        // The floor block under the point where the entity was removed must be gone, while the one
        // under the player stays.
        assertTrue(level.getBlockState(BlockPos.containing(explosive.getX(), 0, explosive.getZ())).isAir());
        assertFalse(level.getBlockState(BlockPos.ZERO).isAir());
        // One explosion recorded, so the entity exploded once on landing.
        assertEquals(1, level.recorded.stream().filter(s -> s.startsWith("explosion")).count());

        // The second one meets a zombie in its path and explodes there.
        Zombie zombie = EntityType.ZOMBIE.create(level);
        zombie.setPos(0.5, 1, 3.5);
        level.addFreshEntity(zombie);
        ModItems.INDUSTRIAL_EXPLOSIVE.get().use(level, player, InteractionHand.MAIN_HAND);
        game.tick(2);
        // A second explosion after only two ticks shows it went off at the zombie rather than
        // flying on to the floor.
        assertEquals(2, level.recorded.stream().filter(s -> s.startsWith("explosion")).count());
        assertTrue(zombie.getHealth() < zombie.getMaxHealth());
    }
}
