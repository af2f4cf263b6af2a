// Stand-in for Minecraft's ServerLevel (not Minecraft's code): the server's level. Each block change, and each block
// entity's update packet, is passed on to the client's level (Minecraft.getInstance().level), as the game's block
// update and block entity data packets do.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        boolean changed = super.setBlock(pos, state, flags);
        if (changed && (flags & 2) != 0) {
            sendBlockUpdated(pos, old, getBlockState(pos), flags);
        }
        return changed;
    }

    @Override
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        ClientLevel client = Minecraft.getInstance().level;
        if (client == null) return;
        client.setBlock(pos, getBlockState(pos), flags);
        BlockEntity be = getBlockEntity(pos);
        BlockEntity clientBe = client.getBlockEntity(pos);
        if (be != null && clientBe != null) {
            Packet<?> packet = be.getUpdatePacket();
            if (packet instanceof ClientboundBlockEntityDataPacket data && !data.getTag().isEmpty()) {
                clientBe.loadWithComponents(data.getTag(), client.registryAccess());
            }
        }
    }
}
