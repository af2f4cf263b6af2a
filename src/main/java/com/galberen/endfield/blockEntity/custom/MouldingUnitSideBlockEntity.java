/*
 * Makes a side block of the moulding unit a proxy inventory for the main unit. Each inventory call
 * finds the moulding unit block entity at the stored parent position and hands the call to it, so
 * hoppers or pipes at the side reach the parent's slots. With no parent found, the side has no
 * slots and refuses every insert and extract. The parent link is written as a long in the block
 * entity data, restored on load, and included in client update packets.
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

public class MouldingUnitSideBlockEntity extends class_2586 implements class_1278, ImplementedInventory {
    /**
     * Unset, and so null, until setParentPos is called or loaded data contains a "parentPos" key.
     */
    private class_2338 parentPos;

    public MouldingUnitSideBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MOULDING_UNIT_SIDE.get(), pos, state);
    }

    @Nullable
    public MouldingUnitBlockEntity getParentBlock() {
        // The lookup fails quietly if the world is not attached yet or the position holds a
        // different block entity.
        if (parentPos == null || field_11863 == null) return null;

        class_2586 entity = field_11863.method_8321(parentPos);
        if (entity instanceof MouldingUnitBlockEntity parent) {
            return parent;
        }
        return null;
    }

    @Override
    public class_2371<class_1799> getItems() {
        MouldingUnitBlockEntity parent = getParentBlock();
        if (parent != null) return parent.getItems();
        // An empty list of size zero stands in for the parent's items when the link cannot be
        // resolved.
        return class_2371.method_10213(0, class_1799.field_8037);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        MouldingUnitBlockEntity parent = getParentBlock();
        return parent != null ? parent.method_5494(side) : new int[0];
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        MouldingUnitBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5492(slot, stack, dir);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        MouldingUnitBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5493(slot, stack, dir);
    }

    public void setParentPos(class_2338 parentPos) {
        this.parentPos = parentPos;
        // Without the dirty mark, a newly set parent may not be written to disk.
        method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        if (parentPos != null) {
            nbt.method_10544("parentPos", parentPos.method_10063());
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // Older data without the key leaves parentPos as it was.
        if (nbt.method_10545("parentPos")) {
            parentPos = class_2338.method_10092(nbt.method_10537("parentPos"));
        }
    }

    @Override
    public @Nullable class_2596<class_2602> method_38235() {
        // The update packet carries this block entity's data so clients learn the parent position.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return method_38244();
    }
}
