/*
 * A tower entity that adds only its registered type, fetched from ModBlockEntities, to
 * TowerBlockEntity's GeckoLib setup.
 */
package com.galberen.endfield.blockEntity.custom.combat;

import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BeamTowerBlockEntity extends TowerBlockEntity {
    public BeamTowerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BEAM_TOWER.get(), pos, state);
    }
}
