/*
 * Base for facing blocks whose block entity holds a menu or items: use is handled on the server by
 * opening the entity's menu, and removal drops its contents. Both steps check the entity's type at
 * run time, so an entity that is neither a MenuProvider nor a Container gets neither behaviour.
 */
package com.galberen.endfield.block.custom.logicitis;

import com.galberen.endfield.block.ModBlockEntityWithFacing;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A facing block whose block entity is a menu provider: using it opens the menu, and breaking it drops the
 * contents if the block entity is a container.
 */
public abstract class InventoryBlock extends ModBlockEntityWithFacing {
    protected InventoryBlock(Properties settings) {
        super(settings);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Only the server opens menus; sidedSuccess still reports success on the client so the use
        // counts there too.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof MenuProvider provider) {
            player.openMenu(provider);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // A change to the same block, such as a new facing, keeps the contents; dropping must come
        // before super, which removes the block entity.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof Container container) {
            Containers.dropContents(level, pos, container);
        }
        super.onRemove(state, level, pos, newState, moved);
    }
}
