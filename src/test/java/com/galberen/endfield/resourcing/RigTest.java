/*
 * Checks that mining rigs placed on stone mine it into their first slot: the electric rig only
 * while paid, the portable one without power, and the client's copy of each reports whether it
 * works.
 */
package com.galberen.endfield.resourcing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galberen.endfield.blockEntity.custom.resourcing.BaseRigBlockEntity;
import com.galberen.endfield.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class RigTest {
    /** Places the rig as a player would, on a stone block at x; returns it. */
    private static BaseRigBlockEntity placeOnStone(Launcher game, BlockItem rig, int x) {
        BlockPos stone = new BlockPos(x, 0, 0);
        game.serverLevel.setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        game.place(rig, stone);
        // The rig goes on the stone's top, so its block entity is read one block above.
        return (BaseRigBlockEntity) game.serverLevel.getBlockEntity(stone.above());
    }

    @Test
    void aRigMinesTheBlockBelowEachCycleWhilePaidOrNeedingNoPowerAndTheClientSeesWhetherItWorks() {
        Launcher game = Launcher.boot();
        BaseRigBlockEntity electric = placeOnStone(game, ModItems.ELECTRIC_MINING_RIG.get(), 0);
        BaseRigBlockEntity portable = placeOnStone(game, ModItems.PORTABLE_ORIGINIUM_RIG.get(), 8);
        for (int i = 0; i < 80; i++) {
            // Paid before every tick, the electric rig mines 2 stone in 80 ticks.
            electric.receiveElectricCharge(electric.getRequiredPower());
            game.tick(1);
        }
        assertEquals("2 minecraft:stone", electric.getItem(0).toString());
        game.tick(80); // unpaid, the electric rig stops; the portable one needs no power
        assertEquals("2 minecraft:stone", electric.getItem(0).toString());
        // The portable rig has ticked all 160 ticks, yet holds the same 2 stone.
        assertEquals("2 minecraft:stone", portable.getItem(0).toString());
        // The client-side block entities show the state the server synced: stopped when unpaid,
        // working without power.
        assertFalse(((BaseRigBlockEntity) game.clientLevel.getBlockEntity(electric.getBlockPos())).isWorking());
        assertTrue(((BaseRigBlockEntity) game.clientLevel.getBlockEntity(portable.getBlockPos())).isWorking());
    }
}
