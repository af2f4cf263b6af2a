/*
 * Plugs the depot unloader into the generic preview renderer. The base class queries these
 * overrides for the item check, the oriented preview state and a stand-alone block entity, and
 * register() starts the single instance.
 */
package com.galberen.endfield.renderer.pre.logicitis;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.logicitis.DepotUnloaderBlock;
import com.galberen.endfield.blockEntity.custom.logicitis.DepotUnloaderBlockEntity;
import com.galberen.endfield.renderer.pre.BasePreviewRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DepotUnloaderPreviewRenderer extends BasePreviewRenderer<DepotUnloaderBlockEntity> {
    private static final DepotUnloaderPreviewRenderer INSTANCE = new DepotUnloaderPreviewRenderer();

    public static void register() { INSTANCE.start(); }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        // Matches on the item alone, so any count or data of the unloader item qualifies, and an
        // empty stack never does.
        return stack.getItem() == ModBlocks.DEPOT_UNLOADER.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult bhr, Minecraft client) {
        // Reversing the player's heading turns the front toward the player, so a player looking
        // south gets a NORTH-facing preview. Only the heading shapes the state, not where the
        // crosshair hits.
        Direction facing = client.player.getDirection().getOpposite();
        return ModBlocks.DEPOT_UNLOADER.get().defaultBlockState()
                .setValue(DepotUnloaderBlock.FACING, facing)
                .setValue(DepotUnloaderBlock.PREVIEW, true);
    }

    @Override
    protected DepotUnloaderBlockEntity createFakeBe(BlockPos pos, BlockState state) {
        // Built detached for every call and never placed into the level by this method.
        return new DepotUnloaderBlockEntity(pos, state);
    }
}
