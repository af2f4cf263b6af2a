/*
 * Lets a block entity act as a vanilla Container by supplying only a NonNullList of stacks; every
 * default here reads or writes that list directly, so its size is the slot count and its stacks
 * are the live contents.
 */
package com.galberen.endfield.blockEntity;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A Container over the list that getItems() returns; the block entities only supply the list.
 */
public interface ImplementedInventory extends Container {
    NonNullList<ItemStack> getItems();

    @Override
    default int getContainerSize() {
        return getItems().size();
    }

    @Override
    default boolean isEmpty() {
        for (ItemStack stack : getItems()) {
            if (!stack.isEmpty()) return false;
        }
        return true;
    }

    @Override
    default ItemStack getItem(int slot) {
        return getItems().get(slot);
    }

    @Override
    default ItemStack removeItem(int slot, int amount) {
        // split takes up to amount from the stored stack in place, so a slot of 10 split by 64
        // returns all 10 and leaves the slot's stack empty.
        ItemStack result = getItems().get(slot).split(amount);
        if (!result.isEmpty()) setChanged();
        return result;
    }

    @Override
    default ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = getItems().get(slot);
        getItems().set(slot, ItemStack.EMPTY);
        return stack;
    }

    @Override
    default void setItem(int slot, ItemStack stack) {
        getItems().set(slot, stack);
        if (stack.getCount() > stack.getMaxStackSize()) {
            stack.setCount(stack.getMaxStackSize());
        }
    }

    @Override
    default void clearContent() {
        getItems().clear();
    }

    /**
     * A class that also extends BlockEntity uses BlockEntity.setChanged instead, since a class
     * method wins over an interface default.
     */
    @Override
    default void setChanged() {
    }

    @Override
    default boolean stillValid(Player player) {
        return true;
    }
}
