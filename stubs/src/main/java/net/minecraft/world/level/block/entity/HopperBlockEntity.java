// Stand-in for Minecraft's HopperBlockEntity (not Minecraft's code): only its static addItem, how a hopper pushes a
// stack into a container: through the slots the face offers, each only if the container allows it there.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

public class HopperBlockEntity {
    /** Puts what it can of stack into destination, entering through face direction; returns what is left. */
    public static ItemStack addItem(Container source, Container destination, ItemStack stack, Direction direction) {
        int[] slots;
        if (destination instanceof WorldlyContainer worldly && direction != null) {
            slots = worldly.getSlotsForFace(direction);
        } else {
            slots = new int[destination.getContainerSize()];
            for (int i = 0; i < slots.length; i++) slots[i] = i;
        }
        for (int slot : slots) {
            if (stack.isEmpty()) break;
            if (destination instanceof WorldlyContainer worldly && !worldly.canPlaceItemThroughFace(slot, stack, direction)) continue;
            ItemStack in = destination.getItem(slot);
            if (in.isEmpty()) {
                destination.setItem(slot, stack.split(Math.min(stack.getCount(), destination.getMaxStackSize())));
            } else if (ItemStack.isSameItem(in, stack)) {
                int add = Math.min(stack.getCount(), Math.min(in.getMaxStackSize(), destination.getMaxStackSize()) - in.getCount());
                if (add > 0) {
                    in.grow(add);
                    stack.shrink(add);
                }
            }
        }
        destination.setChanged();
        return stack;
    }
}
