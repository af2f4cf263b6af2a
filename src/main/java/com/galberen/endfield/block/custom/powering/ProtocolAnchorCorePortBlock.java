/*
 * Gives the port a ticker and a menu: ticking runs ProtocolAnchorCorePortBlockEntity.tick, and use
 * on the server wraps the port entity in a menu built around ProtocolAnchorCorePortScreenHandler,
 * sending the port's position as opening data. Facing comes from ModBlockEntityWithFacing.
 */
package com.galberen.endfield.block.custom.powering;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.ProtocolAnchorCorePortBlockEntity;
import com.galberen.endfield.screen.custom.powering.ProtocolAnchorCorePortScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A port of a protocol anchor core within 4 blocks: items go in through its front, and its menu sets the filter
 * that chooses which of the core's slots it exposes.
 */
public class ProtocolAnchorCorePortBlock extends ModBlockEntityWithFacing {
    public ProtocolAnchorCorePortBlock(Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ProtocolAnchorCorePortBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper returns a ticker only when the entity type asked about is
        // PROTOCOL_ANCHOR_CORE_PORT, and null otherwise, so no other entity runs this tick.
        return createTickerHelper(type, ModBlockEntities.PROTOCOL_ANCHOR_CORE_PORT.get(), ProtocolAnchorCorePortBlockEntity::tick);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof ProtocolAnchorCorePortBlockEntity port) {
            // The handler gets the port entity itself, and the title is the translation key
            // blockEntity.protocol_anchor_core_port; the position goes into the buffer for the
            // client's copy of the menu.
            player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new ProtocolAnchorCorePortScreenHandler(id, inventory, port),
                    Component.translatable("blockEntity.protocol_anchor_core_port")), buf -> buf.writeBlockPos(pos));
            return InteractionResult.SUCCESS;
        }
        // Client-side use, or a position without a port entity, passes.
        return InteractionResult.PASS;
    }
}
