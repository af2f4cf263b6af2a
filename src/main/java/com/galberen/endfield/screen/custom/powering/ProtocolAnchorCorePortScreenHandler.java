package com.galberen.endfield.screen.custom.powering;

import com.galberen.endfield.blockEntity.custom.ProtocolAnchorCorePortBlockEntity;
import com.galberen.endfield.screen.ModScreens;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The port's menu: a ghost slot showing the filter. Shift-clicking a stack of the player's inventory sets the
 * filter to its item (the stack stays); shift-clicking the filter slot clears it, and the shown item can't be taken.
 */
public class ProtocolAnchorCorePortScreenHandler extends PoweringMenu {
    private final ProtocolAnchorCorePortBlockEntity port;

    public ProtocolAnchorCorePortScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, (ProtocolAnchorCorePortBlockEntity) inventory.player.level().getBlockEntity(buf.readBlockPos()));
    }

    public ProtocolAnchorCorePortScreenHandler(int syncId, Inventory inventory, ProtocolAnchorCorePortBlockEntity port) {
        super(ModScreens.PROTOCOL_ANCHOR_CORE_PORT_SCREEN.get(), syncId, port);
        this.port = port;
        addSlot(new Slot(new SimpleContainer(1), 0, 80, 35) {
            @Override
            public ItemStack getItem() {
                return port.getFilter();
            }

            @Override
            public void set(ItemStack stack) {
                port.setFilter(stack);
            }

            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public boolean mayPickup(Player player) {
                return false;
            }
        });
        addPlayerInventory(inventory, 84);
    }

    @Override
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        // The filter slot can't be picked up from, so the game passes no shift-click on it to quickMoveStack.
        if (slotId == 0 && clickType == ClickType.QUICK_MOVE) port.clearFilter();
        else super.clicked(slotId, button, clickType, player);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        if (slots.get(index).hasItem()) {
            port.setFilter(slots.get(index).getItem().copyWithCount(1));
        }
        return ItemStack.EMPTY;
    }
}
