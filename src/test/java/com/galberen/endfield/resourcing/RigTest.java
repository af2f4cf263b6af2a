package com.galberen.endfield.resourcing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galberen.endfield.blockEntity.custom.resourcing.BaseRigBlockEntity;
import com.galberen.endfield.blockEntity.custom.resourcing.ElectricMiningRigBlockEntity;
import com.galberen.endfield.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class RigTest {
    /** Places the rig as a player would, on a stone block; returns the rig's position. */
    private static BlockPos placeOnStone(Launcher game, BlockItem rig) {
        BlockPos stone = BlockPos.ZERO;
        game.serverLevel.setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        game.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(rig));
        rig.useOn(new UseOnContext(game.serverPlayer, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(stone), Direction.UP, stone, false)));
        return stone.above();
    }

    @Test
    void poweredElectricRigMinesTheBlockBelowEachCycleAndStopsWithoutPower() {
        Launcher game = Launcher.boot();
        BlockPos pos = placeOnStone(game, ModItems.ELECTRIC_MINING_RIG.get());
        ElectricMiningRigBlockEntity rig = (ElectricMiningRigBlockEntity) game.serverLevel.getBlockEntity(pos);
        for (int i = 0; i < 80; i++) {
            rig.receiveElectricCharge(rig.getRequiredPower());
            game.tick(1);
        }
        assertTrue(rig.getItem(0).is(Items.STONE));
        assertEquals(2, rig.getItem(0).getCount());
        assertTrue(rig.isWorking());

        game.tick(80);
        assertEquals(2, rig.getItem(0).getCount());
        assertFalse(rig.isWorking());
    }

    @Test
    void portableRigMinesWithoutPowerAndTheClientSeesItWorking() {
        Launcher game = Launcher.boot();
        BlockPos pos = placeOnStone(game, ModItems.PORTABLE_ORIGINIUM_RIG.get());
        game.tick(80);
        BaseRigBlockEntity rig = (BaseRigBlockEntity) game.serverLevel.getBlockEntity(pos);
        assertTrue(rig.getItem(0).is(Items.STONE));
        assertEquals(1, rig.getItem(0).getCount());
        assertTrue(((BaseRigBlockEntity) game.clientLevel.getBlockEntity(pos)).isWorking());
    }
}
