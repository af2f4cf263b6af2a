/*
 * A side part that forwards every inventory query and slot check to a parent
 * GearingUnitBlockEntity found at a stored position. With no parent it reports no items and no
 * slots, and refuses insertion and extraction. setParentPos sets the link, and method_11007 writes
 * it to nbt as a packed long under "parentPos", so it survives a save and load. The parent is
 * looked up again on each call rather than cached, so a removed or replaced parent falls back to
 * the empty answers.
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

public class GearingUnitSideBlockEntity extends class_2586 implements ImplementedInventory, class_1278 {

    /**
     * Null until setParentPos runs or method_11014 finds the key; while null, every delegating
     * method returns its fallback.
     */
    private class_2338 parentPos;

    public GearingUnitSideBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.GEARING_UNIT_SIDE.get(), pos, state);
    }

    @Nullable
    public GearingUnitBlockEntity getParentBlock() {
        // Both the position and field_11863 must be set, and the entity at parentPos must be a
        // GearingUnitBlockEntity, or null is returned.
        if (parentPos == null || field_11863 == null)
            return null;
        class_2586 entity = field_11863.method_8321(parentPos);
        if (entity instanceof GearingUnitBlockEntity parent)
            return parent;
        return null;
    }
    
    @Override
    public class_2371<class_1799> getItems() {
        GearingUnitBlockEntity parent = this.getParentBlock();
        if (parent != null)
            return parent.getItems();
        // A new zero-size list is built on each call, so callers see an inventory with no slots.
        return class_2371.method_10213(0, class_1799.field_8037);
    }
    
    @Override
    public int[] method_5494(class_2350 side) {
        GearingUnitBlockEntity parent = this.getParentBlock();
        if (parent != null)
            return parent.method_5494(side);
        // An empty array exposes no slots from any side.
        return new int[0];
    }
    
    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        GearingUnitBlockEntity parent = this.getParentBlock();
        if (parent != null)
            return parent.method_5492(slot, stack, dir);
        return false;
    }
    
    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        GearingUnitBlockEntity parent = this.getParentBlock();
        if (parent != null)
            return parent.method_5493(slot, stack, dir);
        return false;
    }
    
    public void setParentPos(class_2338 parentPos) {
        this.parentPos = parentPos;
        method_5431();
    }
    
    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        if (parentPos != null)
            nbt.method_10544("parentPos", parentPos.method_10063());
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // If the key is absent, parentPos keeps its current value, which is null for a side that
        // was never linked.
        if (nbt.method_10545("parentPos"))
            parentPos = class_2338.method_10092(nbt.method_10537("parentPos"));
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return method_38244();
    }

}
