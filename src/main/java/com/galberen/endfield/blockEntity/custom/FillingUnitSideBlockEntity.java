/*
 * Acts as a proxy for the FillingUnitBlockEntity found at a stored parent position. Item list,
 * slot queries and insert/extract checks are all delegated to that parent. When no position is
 * set, field_11863 is null, or the entity there is not a FillingUnitBlockEntity, it acts as an
 * empty inventory that accepts and yields nothing. Nothing is cached: each call resolves the
 * parent again, so a removed or replaced parent takes effect at once.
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
 * 填充机侧面方块实体
 * 用于处理侧面方块的输入/输出，并转发到主方块的处理逻辑
 */
public class FillingUnitSideBlockEntity extends class_2586 implements class_1278, ImplementedInventory {

    /**
     * Null until setParentPos is called or a saved value is read; while null, every forwarding
     * method returns its empty fallback.
     */
    private class_2338 parentPos;

    public FillingUnitSideBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ModBlockEntities.FILLING_UNIT_SIDE.get(), blockPos, blockState);
    }

    @Nullable
    public FillingUnitBlockEntity getParentBlock() {
        // Both must be non-null before the lookup can run; with either missing there is no parent
        // to resolve.
        if (parentPos == null || field_11863 == null) {
            return null;
        }
        class_2586 be = field_11863.method_8321(parentPos);
        // A position that now holds another kind of entity, or none, yields null instead of a
        // failed cast.
        if (be instanceof FillingUnitBlockEntity blockEntity) {
            return blockEntity;
        }
        return null;
    }

    @Override
    public class_2371<class_1799> getItems() {
        FillingUnitBlockEntity parent = getParentBlock();
        if (parent != null) {
            return parent.getItems();
        }
        // A fresh zero-size list, so callers see no slots rather than a null.
        return class_2371.method_10213(0, class_1799.field_8037);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        FillingUnitBlockEntity parent = getParentBlock();
        if (parent != null) {
            return parent.method_5494(side);
        }
        // No slot is exposed on any side while unlinked.
        return new int[0];
    }

    @Override
    public boolean method_5492(int index, class_1799 itemStack, @Nullable class_2350 direction) {
        FillingUnitBlockEntity parent = getParentBlock();
        if (parent != null) {
            return parent.method_5492(index, itemStack, direction);
        }
        // Unlinked sides refuse every insertion.
        return false;
    }

    @Override
    public boolean method_5493(int index, class_1799 stack, class_2350 direction) {
        FillingUnitBlockEntity parent = getParentBlock();
        if (parent != null) {
            return parent.method_5493(index, stack, direction);
        }
        return false;
    }

    public void setParentPos(class_2338 parentPos) {
        this.parentPos = parentPos;
        method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        if (parentPos != null) {
            // Written only when set, as the single long from method_10063; method_11014 decodes it
            // with method_10092, and a missing key leaves parentPos unchanged.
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
    public class_2487 method_16887() {
        // Client data comes from method_38244, and method_38235 builds its packet from this
        // entity.
        return method_38244();
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
