// Stand-in for Minecraft's LevelAccessor (not Minecraft's code): the level as a block's shape update sees it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    BlockState getBlockState(BlockPos pos);
}
