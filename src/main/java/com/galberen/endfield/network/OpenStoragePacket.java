/*
 * Carries a client's empty request to open the global storage menu. The codec writes nothing and
 * reads back a fresh instance, so the packet's type alone is the message. handle queues its work
 * on the main thread through the context. There it checks that the sender is a server player and
 * opens a StorageScreenHandler backed by the level's shared GlobalStorageManager.
 */
package com.galberen.endfield.network;

import com.galberen.endfield.screen.custom.logicitis.StorageScreenHandler;
import com.galberen.endfield.util.storage.GlobalStorageManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client request, carrying no data, to open the global storage menu.
 */
public class OpenStoragePacket implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<OpenStoragePacket> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath("arknights_endfield", "open_storage")
    );

    /**
     * The encoder is empty and the decoder ignores the buffer: the payload has no fields, so any
     * two instances are interchangeable.
     */
    public static final StreamCodec<FriendlyByteBuf, OpenStoragePacket> CODEC = StreamCodec.of(
            (buf, msg) -> {
            },
            buf -> new OpenStoragePacket()
    );

    public static void handle(OpenStoragePacket msg, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // Drops the request when the context's player is not a ServerPlayer, so the menu is
            // only ever opened server-side.
            if (!(ctx.player() instanceof ServerPlayer sp)) return;
            sp.openMenu(new SimpleMenuProvider((syncId, inventory, player) -> new StorageScreenHandler(syncId, inventory,
                    GlobalStorageManager.get(sp.serverLevel())), Component.translatable("screen.arknights_endfield.storage")));
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
