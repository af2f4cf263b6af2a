package com.galberen.endfield.blockEntity.custom.powering;

import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A node carrying a core's power on: links to the nearest core or relay tower in range; pylons and towers link to it.
 */
public class RelayTowerBlockEntity extends PowerLinkBlockEntity {
    public RelayTowerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.RELAY_TOWER.get(), pos, state, true);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, RelayTowerBlockEntity be) {
        if (level instanceof ServerLevel serverLevel) be.link(serverLevel);
    }
}
