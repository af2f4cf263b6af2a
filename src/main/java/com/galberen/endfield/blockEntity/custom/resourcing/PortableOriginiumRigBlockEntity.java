/*
 * Rig block entity that adds nothing of its own: it hands BaseRigBlockEntity its registered type,
 * the settings 80 and 0, and the screen handler constructor.
 */
package com.galberen.endfield.blockEntity.custom.resourcing;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.screen.custom.resourcing.PortableOriginiumRigScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Needs no power; mines one item every 80 ticks.
 */
public class PortableOriginiumRigBlockEntity extends BaseRigBlockEntity {
    public PortableOriginiumRigBlockEntity(BlockPos pos, BlockState state) {
        // The block entity type is read from its holder here, so its registration must have run
        // before any rig is placed or loaded.
        super(ModBlockEntities.PORTABLE_ORIGINIUM_RIG.get(), pos, state, 80, 0, PortableOriginiumRigScreenHandler::new);
    }
}
