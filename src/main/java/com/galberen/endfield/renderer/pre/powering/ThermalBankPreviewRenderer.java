/*
 * Lets the shared preview renderer draw a thermal bank ghost. It checks the held item, builds a
 * state facing the player with PREVIEW true, and makes a block entity matching that state.
 */
package com.galberen.endfield.renderer.pre.powering;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.powering.ThermalBankBlock;
import com.galberen.endfield.blockEntity.custom.powering.ThermalBankBlockEntity;
import com.galberen.endfield.renderer.pre.BasePreviewRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Renders a ghost (preview) Thermal Bank in the world while the player holds the item.
 * Extends the generic {@link BasePreviewRenderer}.
 */
public class ThermalBankPreviewRenderer extends BasePreviewRenderer<ThermalBankBlockEntity> {
    /**
     * This is the lone instance, and register() starts it.
     */
    private static final ThermalBankPreviewRenderer INSTANCE = new ThermalBankPreviewRenderer();

    public static void register() {
        // Start-up is handed wholly to the base class, and nothing else happens here.
        INSTANCE.start();
    }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        // Identity comparison of the item, so stack size and data are irrelevant and an empty
        // stack never matches.
        return stack.getItem() == ModBlocks.THERMAL_BANK.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult bhr, Minecraft client) {
        // A player looking south sees a NORTH-facing bank, because getOpposite turns the front
        // toward them. The stack and hit result play no part.
        Direction facing = client.player.getDirection().getOpposite();
        return ModBlocks.THERMAL_BANK.get().defaultBlockState()
                .setValue(ThermalBankBlock.FACING, facing)
                .setValue(ThermalBankBlock.PREVIEW, true);
    }

    @Override
    protected ThermalBankBlockEntity createFakeBe(BlockPos pos, BlockState state) {
        // A new entity is built on every call and is not added to any level by this method.
        return new ThermalBankBlockEntity(pos, state);
    }
}
