/*
 * Draws global storage's menu and writes each storage slot's count as text. A click on a filled
 * slot of the player's inventory sends that whole stack's item and count to the server as a
 * DepositItemPacket instead of picking the stack up.
 */
package com.galberen.endfield.screen.custom.logicitis;

import com.galberen.endfield.network.DepositItemPacket;
import com.galberen.endfield.screen.custom.powering.PoweringScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Global storage's screen: what the storage holds, with counts; clicking a stack of the player's inventory
 * deposits it.
 */
public class StorageScreen extends PoweringScreen<StorageScreenHandler> {
    public StorageScreen(StorageScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "storage");
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        super.renderLabels(guiGraphics, mouseX, mouseY);
        // The first SIZE menu slots are the storage's. Label coordinates are relative to the
        // screen's corner, so the text lands 9 pixels below the slot's top.
        for (int i = 0; i < StorageScreenHandler.SIZE; i++) {
            Slot slot = menu.getSlot(i);
            if (slot.hasItem()) {
                guiGraphics.drawString(font, String.valueOf(slot.getItem().getCount()), slot.x, slot.y + 9, 0xFFFFFF);
            }
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (hoveredSlot != null && hoveredSlot.container instanceof Inventory && hoveredSlot.hasItem()) {
            ItemStack stack = hoveredSlot.getItem();
            PacketDistributor.sendToServer(new DepositItemPacket(stack.getItem(), stack.getCount()));
            // Returning true ends the click here, so the base class never picks the stack up.
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
