/*
 * Sends a pump position from client to server so the player can fill a bucket from that pump. The
 * block position is the only payload field. The server handler ignores requests from players too
 * far away and passes the player to the pump block entity at that position. It does nothing if no
 * pump block entity is there.
 */
package com.galberen.endfield.network;

import com.galberen.endfield.blockEntity.custom.resourcing.FluidPumpBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class FillBucketFromPumpPacket implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<FillBucketFromPumpPacket> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath("arknights_endfield", "fill_bucket_from_pump")
    );

    /**
     * The whole wire format is the single block position, written and read by the two methods
     * below.
     */
    public static final StreamCodec<FriendlyByteBuf, FillBucketFromPumpPacket> CODEC = StreamCodec.of(
            (buf, msg) -> encode(buf, msg),
            (buf) -> decode(buf)
    );

    private final BlockPos pos;

    public FillBucketFromPumpPacket(BlockPos pos) {
        this.pos = pos;
    }

    public static FillBucketFromPumpPacket decode(FriendlyByteBuf buf) {
        return new FillBucketFromPumpPacket(buf.readBlockPos());
    }

    public static void encode(FriendlyByteBuf buf, FillBucketFromPumpPacket msg) {
        buf.writeBlockPos(msg.pos);
    }

    public static void handle(FillBucketFromPumpPacket msg, IPayloadContext ctx) {
        // Queued so the level and the block entity are read on the server thread.
        ctx.enqueueWork(() -> {
            Player player = ctx.player();
            if (!(player instanceof ServerPlayer sp)) return;

            // 检查距离（防止作弊）
            if (sp.distanceToSqr(msg.pos.getX() + 0.5, msg.pos.getY() + 0.5, msg.pos.getZ() + 0.5) > 64.0) {
                return;
            }

            BlockEntity be = sp.level().getBlockEntity(msg.pos);
            if (be instanceof FluidPumpBlockEntity pump) {
                pump.tryFillBucket(sp);  // 尝试装满桶
            }
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
