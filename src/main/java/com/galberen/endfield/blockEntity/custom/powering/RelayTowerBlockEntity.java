package com.galberen.endfield.blockEntity.custom.powering;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.power.PowerNetworkManager;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A node that carries a core's power on: links to the nearest core or relay tower in range, and pylons and other
 * towers may link to it.
 */
public class RelayTowerBlockEntity extends PowerLinkBlockEntity {
    public RelayTowerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.RELAY_TOWER.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, RelayTowerBlockEntity be) {
        if (level instanceof ServerLevel serverLevel) be.link(serverLevel);
    }

    @Override
    public void setLevel(Level level) {
        super.setLevel(level);
        if (level instanceof ServerLevel serverLevel) PowerNetworkManager.get(serverLevel).registerNode(worldPosition);
    }

    @Override
    public void setRemoved() {
        if (level instanceof ServerLevel serverLevel) PowerNetworkManager.get(serverLevel).unregisterNode(worldPosition);
        super.setRemoved();
    }
}
