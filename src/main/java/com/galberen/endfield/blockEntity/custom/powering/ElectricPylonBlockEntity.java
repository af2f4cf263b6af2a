package com.galberen.endfield.blockEntity.custom.powering;

import com.galberen.endfield.block.ElectrifiableDevice;
import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Links to the nearest relay tower or core in range and each tick charges the devices within SUPPLY_RANGE that
 * need power, while the core at the end of its chain has output left that tick.
 */
public class ElectricPylonBlockEntity extends PowerLinkBlockEntity {
    public static final int SUPPLY_RANGE = 5;

    public ElectricPylonBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ELECTRIC_PYLON.get(), pos, state, false);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, ElectricPylonBlockEntity be) {
        if (!(level instanceof ServerLevel serverLevel)) return;
        ProtocolAnchorCoreBlockEntity core = be.link(serverLevel);
        if (core == null) return;
        for (BlockPos p : BlockPos.betweenClosed(pos.offset(-SUPPLY_RANGE, -SUPPLY_RANGE, -SUPPLY_RANGE),
                pos.offset(SUPPLY_RANGE, SUPPLY_RANGE, SUPPLY_RANGE))) {
            if (level.getBlockEntity(p) instanceof ElectrifiableDevice device && device.needsPower()) {
                if (!core.drawPower(device.getRequiredPower())) return;
                device.receiveElectricCharge(device.getRequiredPower());
            }
        }
    }
}
