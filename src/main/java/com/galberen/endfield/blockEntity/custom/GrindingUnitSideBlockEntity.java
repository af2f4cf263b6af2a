/*
 * Makes a side block of the grinding unit act as an inventory face for the main unit. It keeps the
 * parent's position, looks up the parent block entity in the world on each call, and forwards item
 * lists, slot queries and insert/extract checks to it. If the position or world is unset, or no
 * grinding unit sits there, it shows an empty inventory that refuses everything. The parent
 * position is set by setParentPos, saved and loaded as a packed long, and sent to clients with the
 * block entity data.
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

public class GrindingUnitSideBlockEntity extends class_2586 implements class_1278, ImplementedInventory {
    /**
     * Null until setParentPos runs or saved data supplies it; the position is only checked when
     * getParentBlock runs.
     */
    private class_2338 parentPos;

    public GrindingUnitSideBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.GRINDING_UNIT_SIDE.get(), pos, state);
    }

    @Nullable
    public GrindingUnitBlockEntity getParentBlock() {
        // The parent is looked up again on each call and not cached, so a removed or replaced
        // parent gives null instead of a stale object.
        if (parentPos == null || field_11863 == null) return null;

        class_2586 entity = field_11863.method_8321(parentPos);
        if (entity instanceof GrindingUnitBlockEntity parent) {
            return parent;
        }
        return null;
    }

    public void setParentPos(class_2338 parentPos) {
        this.parentPos = parentPos;
        // Marking the block entity dirty makes the new position part of the next save.
        method_5431();
    }

    @Override
    public class_2371<class_1799> getItems() {
        GrindingUnitBlockEntity parent = getParentBlock();
        if (parent != null) return parent.getItems();
        // A zero-size list means ImplementedInventory callers see no slots while the parent is
        // missing.
        return class_2371.method_10213(0, class_1799.field_8037);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        GrindingUnitBlockEntity parent = getParentBlock();
        return parent != null ? parent.method_5494(side) : new int[0];
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        GrindingUnitBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5492(slot, stack, dir);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        GrindingUnitBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5493(slot, stack, dir);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        if (parentPos != null) {
            // The position is packed into one long under "parentPos", and the read method unpacks
            // it with the same key.
            nbt.method_10544("parentPos", parentPos.method_10063());
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        if (nbt.method_10545("parentPos")) {
            parentPos = class_2338.method_10092(nbt.method_10537("parentPos"));
        }
    }

    @Override
    public @Nullable class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        // The full saved data, including parentPos, goes with the chunk so the client can resolve
        // the parent as well.
        return method_38244();
    }
}
