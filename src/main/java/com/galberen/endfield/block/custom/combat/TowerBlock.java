package com.galberen.endfield.block.custom.combat;

import com.galberen.endfield.block.ModBlockEntityWithFacing;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A combat tower without behaviour of its own yet: a facing block that keeps the block entity of its type.
 */
public class TowerBlock extends ModBlockEntityWithFacing {
    private final Supplier<? extends BlockEntityType<?>> type;

    public TowerBlock(Properties settings, Supplier<? extends BlockEntityType<?>> type) {
        super(settings);
        this.type = type;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return type.get().create(pos, state);
    }
}
