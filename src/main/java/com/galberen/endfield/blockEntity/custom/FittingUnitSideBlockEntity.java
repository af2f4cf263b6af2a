/*
 * Forwards all inventory access for a secondary fitting-unit block to the FittingUnitBlockEntity
 * at a stored parent position. Each call looks the parent up again through getParentBlock. When
 * the position is unset, no world is set, or the block entity there is not a fitting unit, it acts
 * as an empty inventory: it exposes no slots and refuses insertion and extraction. setParentPos
 * sets the position, and it is saved to and loaded from NBT as a packed long.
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

public class FittingUnitSideBlockEntity extends class_2586 implements class_1278, ImplementedInventory {
    /**
     * Null until setParentPos is called or NBT supplies it.
     */
    private class_2338 parentPos;

    public FittingUnitSideBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.FITTING_UNIT_SIDE.get(), pos, state);
    }

    @Nullable
    public FittingUnitBlockEntity getParentBlock() {
        if (parentPos != null && field_11863 != null) {
            class_2586 entity = field_11863.method_8321(parentPos);
            // Any other block entity at that position yields null, just like an empty position.
            return entity instanceof FittingUnitBlockEntity ? (FittingUnitBlockEntity) entity : null;
        }
        return null;
    }

    @Override
    public class_2371<class_1799> getItems() {
        FittingUnitBlockEntity parent = getParentBlock();
        // A new zero-size list is returned when the parent is missing, so nothing is stored
        // through it.
        return parent != null ? parent.getItems() : class_2371.method_10213(0, class_1799.field_8037);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        FittingUnitBlockEntity parent = getParentBlock();
        // Side rules come from the parent's facing, so a given side maps to the same slots here as
        // on the parent.
        return parent != null ? parent.method_5494(side) : new int[0];
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        FittingUnitBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5492(slot, stack, dir);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        FittingUnitBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5493(slot, stack, dir);
    }

    public void setParentPos(class_2338 parentPos) {
        this.parentPos = parentPos;
        // Marks the entity dirty so the new parent position gets saved.
        this.method_5431();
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
        // parentPos changes only when the key is present, so data saved without a parent leaves
        // the current value in place.
        if (nbt.method_10545("parentPos")) {
            parentPos = class_2338.method_10092(nbt.method_10537("parentPos"));
        }
    }

    @Override
    public class_2487 method_16887() {
        return method_38244();
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
