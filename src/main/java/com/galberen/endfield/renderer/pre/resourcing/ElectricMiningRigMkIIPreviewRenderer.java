/*
 * Connects the Mk II electric mining rig to the generic preview renderer. It recognises the rig's
 * item in a stack, builds the block state to show, turned toward the player and flagged as a
 * preview, and makes a block entity for that state.
 */
package com.galberen.endfield.renderer.pre.resourcing;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.resourcing.ElectricMiningRigMkIIBlock;
import com.galberen.endfield.blockEntity.custom.resourcing.ElectricMiningRigMkIIBlockEntity;
import com.galberen.endfield.renderer.pre.BasePreviewRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ElectricMiningRigMkIIPreviewRenderer extends BasePreviewRenderer<ElectricMiningRigMkIIBlockEntity> {

    /**
     * The one shared instance. Every call to register() starts this same object.
     */
    private static final ElectricMiningRigMkIIPreviewRenderer INSTANCE = new ElectricMiningRigMkIIPreviewRenderer();

    public static void register() {
        INSTANCE.start();
    }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        // The item is compared by identity against the item form of the registered rig block, so
        // other rigs never match.
        return stack.getItem() == ModBlocks.ELECTRIC_MINING_RIG_MK_II.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult bhr, Minecraft client) {
        // getDirection gives the player's horizontal facing, and its opposite turns the rig's
        // front toward the player. For example, a player looking north gets a rig facing south.
        Direction playerFacing = client.player.getDirection().getOpposite();
        return ModBlocks.ELECTRIC_MINING_RIG_MK_II.get()
                .defaultBlockState()
                .setValue(ElectricMiningRigMkIIBlock.FACING, playerFacing)
                .setValue(ElectricMiningRigMkIIBlock.PREVIEW, true);
    }

    @Override
    protected ElectricMiningRigMkIIBlockEntity createFakeBe(BlockPos pos, BlockState state) {
        return new ElectricMiningRigMkIIBlockEntity(pos, state);
    }
}
