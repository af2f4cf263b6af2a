package com.galberen.endfield.screen.custom;

import com.galberen.endfield.screen.custom.powering.PoweringMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The menu of a one-input, one-output unit: its input (slot 0) above its output (slot 1), then the player's
 * inventory; data 0 is the progress and 1 the maxProgress. The client's menu works on the client's block entity,
 * found at the position in the opening data.
 */
public abstract class BaseIOScreenHandler extends PoweringMenu {
    private static final int ARROW_HEIGHT = 26;
    protected final ContainerData data;

    protected BaseIOScreenHandler(MenuType<?> type, int syncId, Inventory playerInventory, Container container, ContainerData data) {
        super(type, syncId, container);
        this.data = data;
        inputSlots = 1;
        addSlot(new Slot(container, 0, 80, 11));
        addSlot(new Slot(container, 1, 80, 59) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        addPlayerInventory(playerInventory, 84);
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
}
