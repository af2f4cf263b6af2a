package com.galberen.endfield.screen.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The menu of a one-input, one-output unit: its input (slot 0) above its output (slot 1), then the player's
 * inventory; data 0 is the progress and 1 the maxProgress. The client's menu works on the client's block entity,
 * found at the position in the opening data.
 */
public abstract class BaseIOScreenHandler extends AbstractContainerMenu {
    private static final int UNIT_SLOTS = 2;
    private static final int ARROW_HEIGHT = 26;
    protected final Container container;
    protected final ContainerData data;

    protected BaseIOScreenHandler(MenuType<?> type, int syncId, Inventory playerInventory, Container container, ContainerData data) {
        super(type, syncId);
        this.container = container;
        this.data = data;
        addSlot(new Slot(container, 0, 80, 11));
        addSlot(new Slot(container, 1, 80, 59) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
        addDataSlots(data);
    }

    protected static Container blockContainer(Inventory playerInventory, FriendlyByteBuf buf) {
        return (Container) playerInventory.player.level().getBlockEntity(buf.readBlockPos());
    }

    public boolean isCrafting() {
        return data.get(0) > 0;
    }

    public int getScaledProgress() {
        int maxProgress = data.get(1);
        return maxProgress != 0 ? data.get(0) * ARROW_HEIGHT / maxProgress : 0;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack moved = stack.copy();
        // Unit slots go to the player's inventory, the player's stacks to the input.
        boolean ok = index < UNIT_SLOTS
                ? moveItemStackTo(stack, UNIT_SLOTS, slots.size(), true)
                : moveItemStackTo(stack, 0, 1, false);
        if (!ok) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return moved;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }
}
