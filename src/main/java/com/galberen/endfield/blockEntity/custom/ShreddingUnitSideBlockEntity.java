/*
 * Relays inventory access for one side block of a shredding unit to the unit's central
 * ShreddingUnitBlockEntity, which it finds from a stored parent position. Every call looks the
 * parent up again and forwards the same slot, stack and side to it. If no parent is found, the
 * calls answer with an empty slot list or false. The link is set from outside through
 * setParentPos, saved as three integers and sent to clients with the block's data.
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

/**
 * Side part of a shredding unit, relays the inventory of the parent.
 */
public class ShreddingUnitSideBlockEntity extends class_2586 implements class_1278, ImplementedInventory {

    private class_2338 parentPos;

    public ShreddingUnitSideBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SHREDDING_UNIT_SIDE.get(), pos, state);
    }

    @Nullable
    public ShreddingUnitBlockEntity getParentBlock() {
        // Both the stored position and field_11863 must be present before the lookup. A block at
        // that position of any other type also counts as no parent.
        if (parentPos == null || field_11863 == null) return null;

        class_2586 entity = field_11863.method_8321(parentPos);
        if (entity instanceof ShreddingUnitBlockEntity parent) return parent;

        return null;
    }

    @Override
    public class_2371<class_1799> getItems() {
        ShreddingUnitBlockEntity parent = this.getParentBlock();
        if (parent != null) {
            return parent.getItems();
        }
        // A new zero-length list takes the place of the inventory when no parent is found, so
        // callers of ImplementedInventory get an empty inventory and never a null.
        return class_2371.method_10213(0, class_1799.field_8037);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        ShreddingUnitBlockEntity parentBlock = getParentBlock();
        // The side is passed on unchanged, so the parent decides which of its slots this face
        // exposes.
        return parentBlock != null ? parentBlock.method_5494(side) : new int[0];
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        ShreddingUnitBlockEntity parentBlock = getParentBlock();
        return parentBlock != null && parentBlock.method_5492(slot, stack, dir);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        ShreddingUnitBlockEntity parentBlock = getParentBlock();
        return parentBlock != null && parentBlock.method_5493(slot, stack, dir);
    }

    public void setParentPos(class_2338 parentPos) {
        this.parentPos = parentPos;
        // method_5431 flags the entity as changed, so the new link is saved with the chunk.
        method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // Keys are written only when a parent is linked, so an unlinked side saves no coordinates.
        if (parentPos != null) {
            nbt.method_10569("parentX", parentPos.method_10263());
            nbt.method_10569("parentY", parentPos.method_10264());
            nbt.method_10569("parentZ", parentPos.method_10260());
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // All three keys must exist. If only some are present, parentPos keeps its earlier value.
        if (nbt.method_10545("parentX") && nbt.method_10545("parentY") && nbt.method_10545("parentZ")) {
            int x = nbt.method_10550("parentX");
            int y = nbt.method_10550("parentY");
            int z = nbt.method_10550("parentZ");
            parentPos = new class_2338(x, y, z);
        }
    }

    @Override
    public class_2487 method_16887() {
        // method_38244 builds its compound through method_11007, so clients receive the parent
        // coordinates with the block data.
        return method_38244();
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
