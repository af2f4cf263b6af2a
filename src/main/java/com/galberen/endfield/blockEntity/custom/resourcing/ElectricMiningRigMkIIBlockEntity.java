/*
 * The second-tier rig: a 20-tick cycle at 10 power a tick. That is twice the first tier's rate for
 * the same 200 power per item, and pylons charge it as an ElectrifiableDevice.
 */
package com.galberen.endfield.blockEntity.custom.resourcing;

import com.galberen.endfield.block.ElectrifiableDevice;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.screen.custom.resourcing.ElectricMiningRigMkIIScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Mines one item every 20 ticks for 10 power a tick.
 */
public class ElectricMiningRigMkIIBlockEntity extends BaseRigBlockEntity implements ElectrifiableDevice {
    public ElectricMiningRigMkIIBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ELECTRIC_MINING_RIG_MK_II.get(), pos, state, 20, 10, ElectricMiningRigMkIIScreenHandler::new);
    }
}
