/*
 * Rig block that creates a PortableOriginiumRigBlockEntity; the shared BaseRigBlock ticker runs it
 * through BaseRigBlockEntity.tick, and InventoryBlock handles its menu and drops.
 */
package com.galberen.endfield.block.custom.resourcing;

import com.galberen.endfield.blockEntity.custom.resourcing.PortableOriginiumRigBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PortableOriginiumRigBlock extends BaseRigBlock {
    public PortableOriginiumRigBlock(Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PortableOriginiumRigBlockEntity(pos, state);
    }
}
