/*
 * The first-tier rig: a 40-tick cycle at 5 power a tick, so 200 power per item. As an
 * ElectrifiableDevice it is charged by pylons in range through the base rig's power methods.
 */
package com.galberen.endfield.blockEntity.custom.resourcing;

import com.galberen.endfield.block.ElectrifiableDevice;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.screen.custom.resourcing.ElectricMiningRigScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Mines one item every 40 ticks for 5 power a tick.
 */
public class ElectricMiningRigBlockEntity extends BaseRigBlockEntity implements ElectrifiableDevice {
    public ElectricMiningRigBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ELECTRIC_MINING_RIG.get(), pos, state, 40, 5, ElectricMiningRigScreenHandler::new);
    }
}
