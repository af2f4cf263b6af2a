/*
 * Mirrors global storage into a read-only container. refresh copies up to SIZE item kinds with
 * their counts into it, once in the constructor and again before every sync. Shift-clicking is
 * turned off entirely.
 */
package com.galberen.endfield.screen.custom.logicitis;

import com.galberen.endfield.screen.ModScreens;
import com.galberen.endfield.screen.custom.powering.PoweringMenu;
import com.galberen.endfield.util.storage.GlobalStorageManager;

import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Shows global storage: its first 27 kinds of item with their counts in read-only slots, which the server
 * refreshes from the storage before each sync, above the player's inventory.
 */
public class StorageScreenHandler extends PoweringMenu {
    public static final int SIZE = 27;

    @Nullable
    private final GlobalStorageManager storage;

    public StorageScreenHandler(int syncId, Inventory inventory, RegistryFriendlyByteBuf buf) {
        // The client's copy has no storage, so refresh returns at once there and the slots show
        // what the server syncs.
        this(syncId, inventory, (GlobalStorageManager) null);
    }

    public StorageScreenHandler(int syncId, Inventory playerInventory, @Nullable GlobalStorageManager storage) {
        super(ModScreens.STORAGE_SCREEN.get(), syncId, new SimpleContainer(SIZE));
        this.storage = storage;
        for (int i = 0; i < SIZE; i++) {
            // Nine to a row from (8, 18): slot 13 is at x 8 + 4*18 = 80, y 36. Neither placing nor
            // taking is allowed.
            addSlot(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18) {
                @Override
                public boolean mayPlace(ItemStack stack) {
                    return false;
                }

                @Override
                public boolean mayPickup(Player player) {
                    return false;
                }
            });
        }
        addPlayerInventory(playerInventory, 84);
        refresh();
    }

    private void refresh() {
        if (storage == null) return;
        // Cleared first so kinds that have left storage don't linger. The kinds appear in the
        // order that getItems' map iterates.
        container.clearContent();
        int slot = 0;
        for (Map.Entry<Item, Long> entry : storage.getItems().entrySet()) {
            if (slot == SIZE) break;
            // Counts above Integer.MAX_VALUE are capped: a stored 3,000,000,000 shows as
            // 2,147,483,647.
            container.setItem(slot++, new ItemStack(entry.getKey(), (int) Math.min(entry.getValue(), Integer.MAX_VALUE)));
        }
    }

    @Override
    public void broadcastChanges() {
        // Refreshing just before the base compares and sends slots keeps each sync current with
        // storage.
        refresh();
        super.broadcastChanges();
    }

    /** Items go into storage only through DepositItemPacket. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }
}
