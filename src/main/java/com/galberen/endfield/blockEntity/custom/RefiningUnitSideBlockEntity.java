/*
 * Stands in for a RefiningUnitBlockEntity at a stored parent position. getItems, method_5494,
 * method_5492 and method_5493 each look up the parent through getParentBlock and forward to it, so
 * this object holds no items of its own. When no parent is found, they answer with an empty list,
 * no slots or false. setParentPos must be called before forwarding works, and the position is
 * saved as three integer tags in method_11007 and read back in method_11014.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.production1.RefiningUnitBlockEntity;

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

public class RefiningUnitSideBlockEntity extends class_2586 implements class_1278, ImplementedInventory {

    /**
     * Null until setParentPos is called or method_11014 finds all three tags; while it is null,
     * every forwarded call gets the empty answer.
     */
    private class_2338 parentPos;

    public RefiningUnitSideBlockEntity(class_2338 pos, class_2680 state){
        super(ModBlockEntities.REFINING_UNIT_SIDE.get(), pos, state);
    }

    @Nullable
    public RefiningUnitBlockEntity getParentBlock()
    {
        // Both the position and field_11863 must be present; if either is missing, there is no
        // parent.
        if (this.parentPos == null || field_11863 == null ){return null;}
        class_2586 entity = this.field_11863.method_8321(this.parentPos);
        // Any other object type at parentPos, such as one that replaced the parent, also gives
        // null instead of failing a cast.
        if (entity instanceof RefiningUnitBlockEntity parent)
        {
            return parent;
        }
        return null;
    }

    @Override
    public class_2371<class_1799> getItems() {
        RefiningUnitBlockEntity parent = getParentBlock();
        if (parent != null)
        {
            return parent.getItems();
        }
        // A size-zero list, so callers that iterate the inventory see no slots.
        return class_2371.method_10213(0, class_1799.field_8037);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        RefiningUnitBlockEntity entity = this.getParentBlock();

        return entity != null ? entity.method_5494(side) : new int[0];
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        RefiningUnitBlockEntity entity = this.getParentBlock();

        return entity != null && entity.method_5492(slot, stack, dir);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        RefiningUnitBlockEntity entity = this.getParentBlock();

        return entity != null && entity.method_5493(slot, stack, dir);
    }

    public void setParentPos(class_2338 pos)
    {
        this.parentPos = pos;
        // method_5431 runs after the assignment so the new position is counted in the next save.
        method_5431();
    }

    // Only the parent position is stored here; the items belong to the parent block entity.
    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        if (parentPos != null) {
            nbt.method_10569("parentX", parentPos.method_10263());
            nbt.method_10569("parentY", parentPos.method_10264());
            nbt.method_10569("parentZ", parentPos.method_10260());
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);

        // All three keys are required; a partial set leaves parentPos as it was, possibly null.
        if (nbt.method_10545("parentX") && nbt.method_10545("parentY") && nbt.method_10545("parentZ")) {
            int x = nbt.method_10550("parentX");
            int y = nbt.method_10550("parentY");
            int z = nbt.method_10550("parentZ");
            this.parentPos = new class_2338(x, y, z);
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
