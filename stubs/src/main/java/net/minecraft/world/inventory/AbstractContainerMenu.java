// Stand-in for Minecraft's AbstractContainerMenu (not Minecraft's code): a menu's slots and synced values. On the
// server, broadcastChanges sends every changed slot and value through the synchronizer to the client's menu. A click
// picks up, places or swaps the carried stack, or shift-clicks, through the slot's mayPickup, mayPlace and onTake.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    private final List<ItemStack> lastSlots = new ArrayList<>();
    private final List<ContainerData> dataSources = new ArrayList<>();
    private final List<Integer> dataIndexes = new ArrayList<>();
    private final List<Integer> lastData = new ArrayList<>();
    private final MenuType<?> menuType;
    private ContainerSynchronizer synchronizer;
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        lastSlots.add(ItemStack.EMPTY);
        return slot;
    }

    protected void addDataSlots(ContainerData data) {
        for (int i = 0; i < data.getCount(); i++) {
            dataSources.add(data);
            dataIndexes.add(i);
            lastData.add(0);
        }
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    /** Sends every slot and value once, then only the changes on each broadcastChanges. */
    public void setSynchronizer(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
        for (int i = 0; i < slots.size(); i++) {
            lastSlots.set(i, slots.get(i).getItem().copy());
            synchronizer.sendSlotChange(this, i, slots.get(i).getItem().copy());
        }
        for (int i = 0; i < dataSources.size(); i++) {
            lastData.set(i, dataSources.get(i).get(dataIndexes.get(i)));
            synchronizer.sendDataChange(this, i, lastData.get(i));
        }
    }

    public void broadcastChanges() {
        for (int i = 0; i < slots.size(); i++) {
            ItemStack now = slots.get(i).getItem();
            ItemStack last = lastSlots.get(i);
            if (now.getItem() != last.getItem() || now.getCount() != last.getCount()) {
                lastSlots.set(i, now.copy());
                if (synchronizer != null) synchronizer.sendSlotChange(this, i, now.copy());
            }
        }
        for (int i = 0; i < dataSources.size(); i++) {
            int now = dataSources.get(i).get(dataIndexes.get(i));
            if (now != lastData.get(i)) {
                lastData.set(i, now);
                if (synchronizer != null) synchronizer.sendDataChange(this, i, now);
            }
        }
    }

    /** The client's side of a data change. */
    public void setData(int id, int value) {
        dataSources.get(id).set(dataIndexes.get(id), value);
    }

    /** The client's side of a slot change. */
    public void setItem(int slotId, int stateId, ItemStack stack) {
        getSlot(slotId).set(stack);
    }

    public ItemStack getCarried() {
        return carried;
    }

    /** PICKUP: button 0 the whole stack, 1 half of it (or one of the carried); QUICK_MOVE: quickMoveStack, again
     *  while it keeps moving the same item, on a slot the player may pick up from. */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = slots.get(slotId);
        ItemStack in = slot.getItem();
        if (clickType == ClickType.QUICK_MOVE) {
            if (!slot.mayPickup(player)) return;
            ItemStack moved = quickMoveStack(player, slotId);
            while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved)) moved = quickMoveStack(player, slotId);
        } else if (!in.isEmpty() && !slot.mayPickup(player)) {
            return;
        } else if (carried.isEmpty() || !slot.mayPlace(carried) && ItemStack.isSameItemSameComponents(in, carried)) {
            int count = carried.isEmpty() ? (button == 0 ? in.getCount() : (in.getCount() + 1) / 2)
                    : Math.min(in.getCount(), carried.getMaxStackSize() - carried.getCount());
            ItemStack taken = slot.remove(count);
            if (taken.isEmpty()) return;
            if (carried.isEmpty()) carried = taken;
            else carried.grow(taken.getCount());
            slot.onTake(player, taken);
        } else if (in.isEmpty() || ItemStack.isSameItemSameComponents(in, carried)) {
            if (!slot.mayPlace(carried)) return;
            int count = Math.min(button == 0 ? carried.getCount() : 1, slot.getMaxStackSize(carried) - in.getCount());
            if (in.isEmpty()) slot.set(carried.split(count));
            else {
                in.grow(count);
                carried.shrink(count);
                slot.setChanged();
            }
        } else if (slot.mayPlace(carried) && carried.getCount() <= slot.getMaxStackSize(carried)) {
            slot.set(carried);
            carried = in;
        }
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    public void removed(Player player) {
    }

    /** Moves as much of stack as fits into slots [start, end): first onto equal stacks, then into empty slots. */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
                Slot slot = slots.get(reverse ? end - 1 - n : start + n);
                ItemStack in = slot.getItem();
                if (pass == 0 && !in.isEmpty() && ItemStack.isSameItemSameComponents(in, stack)) {
                    int room = slot.getMaxStackSize(in) - in.getCount();
                    if (room > 0) {
                        int add = Math.min(room, stack.getCount());
                        in.grow(add);
                        stack.shrink(add);
                        slot.setChanged();
                        moved = true;
                    }
                } else if (pass == 1 && in.isEmpty() && slot.mayPlace(stack)) {
                    slot.set(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
