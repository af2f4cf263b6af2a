// Stand-in for Minecraft's ServerLevel (not Minecraft's code): the server's level. Each block change is passed
// on to the client's level (Minecraft.getInstance().level), as the game's block update packets do.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        boolean changed = super.setBlock(pos, state, flags);
        ClientLevel client = Minecraft.getInstance().level;
        if (changed && client != null && (flags & 2) != 0) {
            client.setBlock(pos, getBlockState(pos), flags);
        }
        return changed;
    }
}
