/*
 * Links a port block to a nearby ProtocolAnchorCoreBlockEntity and presents that core's inventory
 * as its own, with an optional item filter. tick searches for a core until a partner is found;
 * after that, getItems and method_5494 forward to the partner. When the filter is set, method_5494
 * keeps only the slots that hold the filter's item. The block's FACING property sets direction:
 * method_5492 allows only that side and method_5493 allows only the other sides. partnerPos and
 * the filter are saved to and restored from NBT and synced to clients.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.block.custom.powering.ProtocolAnchorCorePortBlock;
import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.powering.ProtocolAnchorCoreBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1278;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class ProtocolAnchorCorePortBlockEntity extends class_2586 implements class_1278, ImplementedInventory {
    /**
     * Once this is non-null, tick stops searching, so if the core is later removed, getParentBlock
     * returns null and the port exposes nothing.
     */
    private class_2338 partnerPos;
    /**
     * The empty stack here means no filtering, and setFilter, clearFilter and method_11014 all
     * fall back to it instead of null.
     */
    private class_1799 filter = class_1799.field_8037;
    /**
     * Lets a subclass pass its own block entity type; the public constructor supplies
     * PROTOCOL_ANCHOR_CORE_PORT.
     */
    protected ProtocolAnchorCorePortBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public ProtocolAnchorCorePortBlockEntity(class_2338 blockPos, class_2680 blockState) {
        this(ModBlockEntities.PROTOCOL_ANCHOR_CORE_PORT.get(), blockPos, blockState);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, ProtocolAnchorCorePortBlockEntity entity) {
        // Only the server side searches; clients get partnerPos from the synced data.
        if (world.method_8608()) return;

        // Once linked, every later tick skips the scan.
        if (entity.partnerPos != null) {
            return;
        }
        // 在方块周围寻找配对
        for (class_2338 p : class_2338.method_10097(pos.method_10069(4, 0, 4), pos.method_10069(-4, 0, -4))) {
            class_2586 checkEntity = world.method_8321(p);
            if (checkEntity instanceof ProtocolAnchorCoreBlockEntity) {
                // setParentPos does not flag the entity as changed, so method_5431 follows here to
                // get the new link saved.
                entity.setParentPos(p);
                entity.method_5431();
                break;
            }
        }
    }

    @Nullable
    public ProtocolAnchorCoreBlockEntity getParentBlock() {
        if (partnerPos != null && field_11863 != null) {
            class_2586 entity = field_11863.method_8321(partnerPos);
            if (entity instanceof ProtocolAnchorCoreBlockEntity parent) {
                return parent;
            }
            return null;
        }
        return null;
    }

    @Override
    public class_2371<class_1799> getItems() {
        ProtocolAnchorCoreBlockEntity partner = getParentBlock();
        if (partner != null) {
            return partner.getItems();
        }
        return class_2371.method_10213(0, class_1799.field_8037);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        ProtocolAnchorCoreBlockEntity partner = getParentBlock();
        if (partner == null) {
            // Without a partner, no side sees any slot, so automation cannot move items through
            // the port.
            return new int[0];
        }
        int[] partnerSlots = partner.method_5494(side);
        // 设置了过滤器时只开放装有相同物品的槽位
        if (filter != null && !filter.method_7960()) {
            // Slots are matched against the partner's current contents, so an empty slot is never
            // exposed while a filter is set.
            class_2371<class_1799> partnerItems = partner.getItems();
            List<Integer> matchingSlots = new ArrayList<>();
            for (int slot : partnerSlots) {
                // Skips slot numbers that the partner reports but its list does not hold.
                if (slot >= 0 && slot < partnerItems.size()) {
                    class_1799 stackInSlot = partnerItems.get(slot);
                    // Compares by item only, not count or NBT. For example, partner slots {0,1,2}
                    // holding wheat, nothing and carrot, with a wheat filter, give {0}.
                    if (!stackInSlot.method_7960() && stackInSlot.method_7909() == filter.method_7909()) {
                        matchingSlots.add(slot);
                    }
                }
            }
            return matchingSlots.stream().mapToInt(Integer::intValue).toArray();
        }
        // With no filter, the partner's array is returned unchanged.
        return partnerSlots;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // Allows insertion only through the side the block faces, whatever the slot or stack, and
        // never asks the partner's method_5492. A null dir never matches.
        return method_11010().method_11654(ProtocolAnchorCorePortBlock.FACING) == dir;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Allows extraction from every side except the facing one, again without asking the
        // partner.
        return method_11010().method_11654(ProtocolAnchorCorePortBlock.FACING) != dir;
    }

    /**
     * Unlike setFilter, this does not call method_5431; tick does that after calling it.
     */
    public void setParentPos(class_2338 parentPos) {
        this.partnerPos = parentPos;

    }

    public class_1799 getFilter() {
        return filter;
    }

    /**
     * A null filter becomes the empty stack. The method_8413 call passes the unchanged state as
     * both old and new, so listeners are told of the change without the block changing.
     */
    public void setFilter(class_1799 filter) {
        if (filter == null) {
            this.filter = class_1799.field_8037;
        } else {
            this.filter = filter.method_7972();
        }
        method_5431();
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    public void clearFilter() {
        filter = class_1799.field_8037;
        method_5431();
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        if (partnerPos != null) {
            nbt.method_10544("parentPos", partnerPos.method_10063());
        }
        // The empty filter is not written, and method_11014 reads a missing key as empty, so it
        // comes back the same way.
        if (filter != null && !filter.method_7960()) {
            class_2487 filterNbt = new class_2487();
            filter.method_7953(filterNbt);
            nbt.method_10566("filter", filterNbt);
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // A missing parentPos key keeps the current partnerPos, while a missing filter key resets
        // the filter to empty.
        if (nbt.method_10545("parentPos")) {
            this.partnerPos = class_2338.method_10092(nbt.method_10537("parentPos"));
        }
        if (nbt.method_10545("filter")) {
            filter = class_1799.method_7915(nbt.method_10562("filter"));
        } else {
            filter = class_1799.field_8037;
        }
    }

    @Override
    public class_2487 method_16887() {
        // 将 BE 数据同步到客户端
        return method_38244();
    }
    @Override
    @Nullable
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
