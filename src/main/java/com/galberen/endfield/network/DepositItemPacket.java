/*
 * Handles a client request to move up to a given count of one item from the sending player's main
 * inventory into the level's global storage. The codec writes the item as its registry key and
 * then the count. On the server thread, the handler takes matching plain stacks from the inventory
 * and merges them into one stack. It inserts that stack into storage and gives back whatever
 * storage did not accept.
 */
package com.galberen.endfield.network;

import com.galberen.endfield.util.storage.GlobalStorageManager;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class DepositItemPacket implements CustomPacketPayload {
    private final Item item;
    private final int amount;

    public static final CustomPacketPayload.Type<DepositItemPacket> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath("arknights_endfield", "deposit_item_packet")
    );

    /**
     * encode writes the key and then the int, and decode reads them in that same order, so the two
     * methods must change together.
     */
    public static final StreamCodec<FriendlyByteBuf, DepositItemPacket> CODEC = StreamCodec.of(
            (buf, msg) -> encode(buf, msg),
            (buf) -> decode(buf)
    );

    public DepositItemPacket(Item item, int amount) {
        this.item = item;
        this.amount = amount;
    }

    public static DepositItemPacket decode(FriendlyByteBuf buf) {
        Item item = BuiltInRegistries.ITEM.get(buf.readResourceLocation());
        int amount = buf.readInt();
        return new DepositItemPacket(item, amount);
    }

    public static void encode(FriendlyByteBuf buf, DepositItemPacket msg) {
        buf.writeResourceLocation(BuiltInRegistries.ITEM.getKey(msg.item));
        buf.writeInt(msg.amount);
    }

    public static void handle(DepositItemPacket msg, IPayloadContext ctx) {
        // Queued so that inventory and storage changes run on the server thread rather than the
        // network thread.
        ctx.enqueueWork(() -> {
            Player player = ctx.player();
            if (!(player instanceof ServerPlayer sp)) return;

            if (msg.item == null || msg.amount <= 0) return;

            Inventory inventory = sp.getInventory();
            int remainingToMove = msg.amount;
            // 创建一个空的物品堆，用来收集要移动的物品
            ItemStack movingStack = new ItemStack(msg.item, 0);

            // 遍历背包查找指定物品
            for (ItemStack stack : inventory.items) {
                if (remainingToMove <= 0) {
                    break;
                }
                // Storage keeps a count per item, so a stack that carries data (damage, a name) stays.
                if (!stack.is(msg.item) || !stack.isComponentsPatchEmpty()) {
                    continue;
                }
                // Example: a request for 100 with two slots of 64 takes 64 from the first slot and
                // 36 from the second, which leaves 28 in that slot.
                int slotAmount = Math.min(remainingToMove, stack.getCount());
                stack.shrink(slotAmount);
                movingStack.grow(slotAmount);
                remainingToMove -= slotAmount;
            }

            // 如果没有找到要存入的物品，直接返回
            if (movingStack.isEmpty()) return;

            // 将物品存入全局存储
            long actuallyMoved = GlobalStorageManager.get(sp.serverLevel()).insert(movingStack);

            // 如果没有完全存入，退回剩余物品
            int leftOver = movingStack.getCount() - (int) actuallyMoved;
            // If storage reports 80 of those 100, leftover is 20, and a new stack of 20 goes back
            // into the inventory or is dropped at the player when add reports it could not be
            // placed.
            if (leftOver > 0) {
                ItemStack returnStack = new ItemStack(msg.item, leftOver);
                if (!inventory.add(returnStack)) {
                    player.drop(returnStack, false);
                }
            }

            // 保存所有更改
            inventory.setChanged();
            // Pushes the changed slots of the player's open menu to the client, so the reduced
            // stacks show up.
            player.containerMenu.broadcastChanges();
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
