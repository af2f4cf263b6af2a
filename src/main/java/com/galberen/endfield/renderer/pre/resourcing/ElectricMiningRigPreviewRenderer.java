/*
 * Connects the basic electric mining rig to the generic preview renderer. It matches the rig's
 * item, builds a state facing the player with its preview flag set, and creates a rig block entity
 * for the position and state it is given.
 */
package com.galberen.endfield.renderer.pre.resourcing;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.resourcing.ElectricMiningRigBlock;
import com.galberen.endfield.blockEntity.custom.resourcing.ElectricMiningRigBlockEntity;
import com.galberen.endfield.renderer.pre.BasePreviewRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ElectricMiningRigPreviewRenderer extends BasePreviewRenderer<ElectricMiningRigBlockEntity> {

    /**
     * register() starts this single static instance. Repeated calls act on the same object.
     */
    private static final ElectricMiningRigPreviewRenderer INSTANCE = new ElectricMiningRigPreviewRenderer();

    public static void register() {
        INSTANCE.start();
    }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        // This is an identity check against the rig block's item, so the Mk II rig's item does not
        // match here.
        return stack.getItem() == ModBlocks.ELECTRIC_MINING_RIG.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult bhr, Minecraft client) {
        // The player's horizontal facing is reversed so the previewed front points back at the
        // player. For example, facing east gives a rig facing west.
        Direction playerFacing = client.player.getDirection().getOpposite();
        return ModBlocks.ELECTRIC_MINING_RIG.get()
                .defaultBlockState()
                .setValue(ElectricMiningRigBlock.FACING, playerFacing)
                .setValue(ElectricMiningRigBlock.PREVIEW, true);
    }

    @Override
    protected ElectricMiningRigBlockEntity createFakeBe(BlockPos pos, BlockState state) {
        // A new block entity is built on every call from the position and state passed in.
        return new ElectricMiningRigBlockEntity(pos, state);
    }
}
