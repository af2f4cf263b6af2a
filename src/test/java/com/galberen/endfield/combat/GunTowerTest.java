/*
 * Checks the gun tower's damage against two zombies on its x axis, one 10 blocks away and one 20
 * blocks away. Health is read after ticks without power and after ticks where the tower is charged
 * just before each tick.
 */
package com.galberen.endfield.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.combat.GunTowerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class GunTowerTest {
    private static Zombie zombieAt(Level level, double x) {
        Zombie zombie = EntityType.ZOMBIE.create(level);
        // y 0 and z 0.5 keep the zombie level with the tower's centre, so x alone sets the
        // distance.
        zombie.setPos(x, 0, 0.5);
        level.addFreshEntity(zombie);
        return zombie;
    }

    private static void tickPowered(Launcher game, GunTowerBlockEntity tower, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Exactly the required power is given before each tick, so the tower is powered for
            // one tick at a time.
            tower.receiveElectricCharge(tower.getRequiredPower());
            game.tick(1);
        }
    }

    @Test
    void onlyWhilePoweredTheTowerHitsTheHostileInRangeFor6Every40TicksAndLeavesTheOneAt20Alone() {
        Launcher game = Launcher.boot();
        game.serverLevel.setBlockAndUpdate(BlockPos.ZERO, ModBlocks.GUN_TOWER.get().defaultBlockState());
        GunTowerBlockEntity tower = (GunTowerBlockEntity) game.serverLevel.getBlockEntity(BlockPos.ZERO);
        Zombie near = zombieAt(game.serverLevel, 10.5);
        Zombie far = zombieAt(game.serverLevel, 20.5);
        // 100 ticks without charge must leave the near zombie at full health.
        game.tick(100);
        assertEquals(20, near.getHealth());
        tickPowered(game, tower, 40);
        // 40 powered ticks bring one hit of 6: 20 to 14.
        assertEquals(14, near.getHealth());
        tickPowered(game, tower, 1);
        // One more powered tick brings a second hit, 14 to 8, while the zombie at 20 is never
        // touched.
        assertEquals(8, near.getHealth());
        assertEquals(20, far.getHealth());
    }
}
