/*
 * Passes fuel from one side block of a thermal bank into its central ThermalBankBlockEntity, which
 * it finds again on every call from a stored parent position. Slot lists and insert checks are
 * forwarded to the parent with the same side. When no parent is found, the calls return an empty
 * list or false. Extraction through this block is refused no matter what the parent would allow.
 * The link is set through setParentPos, kept under three integer keys and included in the client
 * update data.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.powering.ThermalBankBlockEntity;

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

public class ThermalBankSideBlockEntity extends class_2586 implements ImplementedInventory, class_1278 {
    private class_2338 parentPos;

    public ThermalBankSideBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.THERMAL_BANK_SIDE.get(), pos, state);
    }

    @Override
    public class_2371<class_1799> getItems() {
        ThermalBankBlockEntity parent = this.getParentBlock();
        if (parent != null) {
            // Returns the parent's own list object, so items moved through this side land directly
            // in the core's fuel slot.
            return parent.getItems();
        }
        return class_2371.method_10213(0, class_1799.field_8037);
    }

    @Nullable
    public ThermalBankBlockEntity getParentBlock() {
        // Needs both a stored position and field_11863. A block of another type at that position
        // gives null.
        if (parentPos == null || field_11863 == null) return null;
        class_2586 entity = field_11863.method_8321(parentPos);
        if (entity instanceof ThermalBankBlockEntity parent) {
            return parent;
        }
        return null;
    }

    @Override
    public int[] method_5494(class_2350 side) {
        ThermalBankBlockEntity parent = getParentBlock();
        // The core compares this side with its own FACING, so a side block exposes the fuel slot
        // only on the face that matches the core's direction.
        return parent != null ? parent.method_5494(side) : new int[0];
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        ThermalBankBlockEntity parent = getParentBlock();
        return parent != null && parent.method_5492(slot, stack, dir);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Returns false for every slot, the same answer the core gives.
        return false;
    }

    public void setParentPos(class_2338 parentPos) {
        this.parentPos = parentPos;
        // Flags the change so the link is saved with the chunk.
        this.method_5431();
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // A partial set of keys leaves parentPos unchanged.
        if (nbt.method_10545("parentX") && nbt.method_10545("parentY") && nbt.method_10545("parentZ")) {
            int x = nbt.method_10550("parentX");
            int y = nbt.method_10550("parentY");
            int z = nbt.method_10550("parentZ");
            this.parentPos = new class_2338(x, y, z);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // No keys are written while the block is unlinked, which matches the three-key check on
        // reading.
        if (this.parentPos != null) {
            nbt.method_10569("parentX", this.parentPos.method_10263());
            nbt.method_10569("parentY", this.parentPos.method_10264());
            nbt.method_10569("parentZ", this.parentPos.method_10260());
        }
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
