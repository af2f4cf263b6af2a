/*
 * A block entity with no items of its own that acts for a packaging unit elsewhere in the world.
 * It stores that parent's position and looks it up in the world on every call. It forwards the
 * inventory and the sided automation checks to the parent. The position is saved as a packed long,
 * so the link survives reloads. Until setParentPos runs or NBT supplies the position, every lookup
 * finds no parent, and the methods answer with an empty inventory, no slots and refusals.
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

public class PackagingUnitSideBlockEntity extends class_2586 implements class_1278, ImplementedInventory {

    /**
     * Null until set by setParentPos or loaded from NBT; nothing checks what actually stands at
     * this position.
     */
    private class_2338 parentPos;

    public PackagingUnitSideBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PACKAGING_UNIT_SIDE.get(), pos, state);
    }

    @Nullable
    public PackagingUnitBlockEntity getParentBlock() {
        // Null comes back in three cases: before a world is attached, before a link exists, or
        // when the block entity at parentPos is not a packaging unit.
        if (parentPos == null || field_11863 == null) return null;
        class_2586 be = field_11863.method_8321(parentPos);
        if (be instanceof PackagingUnitBlockEntity parent) {
            return parent;
        }
        return null;
    }

    public void setParentPos(class_2338 parentPos) {
        this.parentPos = parentPos;
        // Flags the entity for saving so the new link is written out with the chunk.
        method_5431();
    }
    @Override
    public class_2371<class_1799> getItems() {
        PackagingUnitBlockEntity parent = getParentBlock();
        if (parent != null) {
            return parent.getItems();
        }
        // Without a parent, each call returns a new zero-size list, so item operations see an
        // empty inventory and nothing written to it is kept.
        return class_2371.method_10213(0, class_1799.field_8037);
    }


    // --- 数据持久化 ---

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        if (parentPos != null) {
            // The key is left out while unlinked, and the read below then leaves parentPos
            // untouched.
            nbt.method_10544("parentPos", parentPos.method_10063());
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        if (nbt.method_10545("parentPos")) {
            this.parentPos = class_2338.method_10092(nbt.method_10537("parentPos"));
        }
    }

    // --- 网络同步 ---

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // The update packet carries the NBT built by method_16887, so clients learn the parent
        // position too.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return method_38244();
    }

    // --- 自动化：委托给父方块 ---

    @Override
    public int[] method_5494(class_2350 side) {
        PackagingUnitBlockEntity parent = getParentBlock();
        // An empty slot array makes the side look slotless to hoppers and other automation.
        return parent != null ? parent.method_5494(side) : new int[0];
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        PackagingUnitBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5492(slot, stack, dir);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        PackagingUnitBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5493(slot, stack, dir);
    }
}
