/*
 * Lets an extra block of the seed-picking unit act as a container by passing every slot and face
 * question to the main entity at a stored position. setParentPos sets the link; it is saved as a
 * packed long and also sent to clients through the update tag. Until it is set, or when no
 * seed-picking unit entity sits at that position, the block behaves as an empty container with no
 * open faces.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A footprint cell of the seed-picking unit. It has no slots of its own and forwards every inventory and side
 * query to the SeedPickingUnitBlockEntity at parentPos.
 */
public class SeedPickingUnitSideBlockEntity extends BlockEntity implements WorldlyContainer, ImplementedInventory {
    /**
     * null until setParentPos runs or a saved position is loaded.
     */
    private BlockPos parentPos;

    public SeedPickingUnitSideBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SEED_PICKING_UNIT_SIDE.get(), pos, state);
    }

    @Nullable
    public SeedPickingUnitBlockEntity getParentBlock() {
        // The pattern match also rejects any other kind of block entity at that position, giving
        // null just as for an empty position.
        if (parentPos != null && level != null && level.getBlockEntity(parentPos) instanceof SeedPickingUnitBlockEntity parent) {
            return parent;
        }
        return null;
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        SeedPickingUnitBlockEntity parent = getParentBlock();
        // A new zero-size list is built on each call without a parent, so anything written to it
        // is lost.
        return parent != null ? parent.getItems() : NonNullList.withSize(0, ItemStack.EMPTY);
    }

    @Override
    public int[] getSlotsForFace(Direction side) {
        SeedPickingUnitBlockEntity parent = getParentBlock();
        // The parent answers using its own FACING, so this block exposes the same faces as the
        // main block, whatever its own orientation.
        return parent != null ? parent.getSlotsForFace(side) : new int[0];
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction dir) {
        SeedPickingUnitBlockEntity parent = getParentBlock();
        // Without a parent every insertion is refused; otherwise the parent's recipe check
        // decides.
        return parent != null && parent.canPlaceItemThroughFace(slot, stack, dir);
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction dir) {
        SeedPickingUnitBlockEntity parent = getParentBlock();
        // Only the parent's output slot can be taken from, and only when a parent is present.
        return parent != null && parent.canTakeItemThroughFace(slot, stack, dir);
    }

    public void setParentPos(BlockPos parentPos) {
        this.parentPos = parentPos;
        // Marking the entity changed makes the new link part of the next save.
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.saveAdditional(nbt, registries);
        // Without a parent no key is written, so loading leaves parentPos null.
        if (parentPos != null) nbt.putLong("parentPos", parentPos.asLong());
    }

    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.loadAdditional(nbt, registries);
        // BlockPos.of unpacks the long that asLong produced when saving.
        if (nbt.contains("parentPos")) parentPos = BlockPos.of(nbt.getLong("parentPos"));
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends parentPos to clients so they can resolve the parent too.
        return saveWithoutMetadata(registries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
