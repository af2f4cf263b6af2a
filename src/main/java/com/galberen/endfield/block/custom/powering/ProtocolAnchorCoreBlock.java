/*
 * Builds the core's multi-cell structure: on placement the server fills each cell that cells()
 * yields for the core's facing with a side block, and on removal it clears those cells still
 * holding one, before the inherited removal drops the core's contents. Use opens the core entity's
 * own menu with the core's position as opening data.
 */
package com.galberen.endfield.block.custom.powering;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.logicitis.InventoryBlock;
import com.galberen.endfield.blockEntity.custom.powering.ProtocolAnchorCoreBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * The protocol anchor core: the centre of a three-by-three footprint whose eight other cells are
 * PROTOCOL_ANCHOR_CORE_SIDE blocks, placed with it and cleared with it.
 */
public class ProtocolAnchorCoreBlock extends InventoryBlock {
    public ProtocolAnchorCoreBlock(Properties settings) {
        super(settings);
    }

    @Override
    protected int[] footprint() { return new int[]{1, 1, 1, 1}; }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ProtocolAnchorCoreBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof ProtocolAnchorCoreBlockEntity core) {
            // The position goes into the buffer so the client's copy of the menu can find the same
            // core.
            player.openMenu(core, buf -> buf.writeBlockPos(pos));
            return InteractionResult.SUCCESS;
        }
        // Client-side use, or a position without a core entity, passes instead of claiming
        // success.
        return InteractionResult.PASS;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        if (!level.isClientSide()) {
            // Each cell is overwritten with the side block's default state, whatever block was
            // there before.
            for (BlockPos cell : cells(pos, state.getValue(FACING))) {
                level.setBlockAndUpdate(cell, ModBlocks.PROTOCOL_ANCHOR_CORE_SIDE.get().defaultBlockState());
            }
        }
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // A state change within the core block itself keeps the structure standing.
        if (!state.is(newState.getBlock())) {
            for (BlockPos cell : cells(pos, state.getValue(FACING))) {
                // Only cells still holding a side block are destroyed, without drops, so a block
                // that has since replaced a side cell survives.
                if (level.getBlockState(cell).is(ModBlocks.PROTOCOL_ANCHOR_CORE_SIDE.get())) {
                    level.destroyBlock(cell, false);
                }
            }
        }
        super.onRemove(state, level, pos, newState, moved);
    }
}
