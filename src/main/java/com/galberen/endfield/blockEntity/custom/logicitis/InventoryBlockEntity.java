/*
 * Base for block entities that are a container with a fixed number of item slots. The subclass
 * passes the size, and the list made here backs ImplementedInventory's container methods through
 * getItems. The same list is written to and read from the block entity's saved tag. Each subclass
 * is also a menu provider and a GeckoLib animatable with no animation controllers.
 */
package com.galberen.endfield.blockEntity.custom.logicitis;

import com.galberen.endfield.blockEntity.ImplementedInventory;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Block entity that is a container of a fixed number of slots, saved with it, shown through a menu and drawn by
 * GeckoLib.
 */
public abstract class InventoryBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider, GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final NonNullList<ItemStack> items;

    protected InventoryBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
        super(type, pos, state);
        // Every slot starts as ItemStack.EMPTY, and the list's length is fixed from here on.
        this.items = NonNullList.withSize(size, ItemStack.EMPTY);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, items, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // loadAllItems only sets the slots it finds in the tag, so slots absent from the tag keep
        // their current stacks.
        ContainerHelper.loadAllItems(tag, items, registries);
    }

    /**
     * No controllers are registered, so GeckoLib plays no animations for these blocks.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
