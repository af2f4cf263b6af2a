/*
 * Makes this side block stand in for the inventory of a PlantingUnitBlockEntity at a stored
 * position. getItems, method_5494, method_5492 and method_5493 each resolve the parent through
 * getParentBlock on every call and forward to it. If no parent can be found, the side shows an
 * empty list and no slots, and it refuses every insert and extract. parentPos is set through
 * setParentPos, written to and read from NBT, and sent to clients through method_16887 and
 * method_38235.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.minecraft.class_1278;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class PlantingUnitSideBlockEntity extends class_2586 implements class_1278, ImplementedInventory {

    /**
     * Null until setParentPos or method_11014 sets it, and then every proxy method acts as if no
     * parent exists.
     */
    private class_2338 parentPos;

    public PlantingUnitSideBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PLANTING_UNIT_SIDE.get(), pos, state);
    }

    /**
     * Looks the parent up again on every call instead of caching it, so a removed or replaced
     * parent block is seen at once. It returns null if the position is unset, field_11863 is null,
     * or the block there is another type.
     */
    @Nullable
    public PlantingUnitBlockEntity getParentBlock() {
        if (parentPos != null && field_11863 != null) {
            class_2586 entity = field_11863.method_8321(parentPos);
            if (entity instanceof PlantingUnitBlockEntity parent) {
                return parent;
            }
            return null;
        }
        return null;
    }

    @Override
    public class_2371<class_1799> getItems() {
        PlantingUnitBlockEntity parent = getParentBlock();
        if (parent != null) {
            return parent.getItems();
        }
        // A new list of size zero, so callers loop over nothing, and writes to it reach no parent.
        return class_2371.method_10213(0, class_1799.field_8037);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        PlantingUnitBlockEntity parent = getParentBlock();
        // The slot numbers are the parent's own indices, and they line up with getItems because
        // that returns the parent's list.
        return parent != null ? parent.method_5494(side) : new int[0];
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        PlantingUnitBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5492(slot, stack, dir);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        PlantingUnitBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5493(slot, stack, dir);
    }

    public void setParentPos(class_2338 parentPos) {
        this.parentPos = parentPos;
        // Flags the new link for saving so it is written by method_11007.
        method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        if (parentPos != null) {
            // When parentPos is null no key is written, so after a reload the field stays null.
            nbt.method_10544("parentPos", parentPos.method_10063());
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // If the key is absent, the current parentPos is kept rather than cleared.
        if (nbt.method_10545("parentPos")) {
            this.parentPos = class_2338.method_10092(nbt.method_10537("parentPos"));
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
