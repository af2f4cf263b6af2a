/*
 * Holds a single fluid in one tank of 500,000 mB (500 buckets at 1000 mB each), exposed to other
 * blocks through getFluidHandler and to an open menu through a three-value ContainerData. Every
 * fill or drain marks the block entity dirty and sends a block update, which makes the server send
 * getUpdatePacket to watching clients. That packet's tag comes from saveAdditional, so the client
 * copy and the saved data both carry the same "Tank" compound that loadAdditional reads back.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.screen.custom.resourcing.FluidTankScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FluidTankBlockEntity extends BlockEntity implements GeoBlockEntity, MenuProvider {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private static final int CAPACITY = 500_000;

    /**
     * Overriding onContentsChanged ties saving and client sync to every change in the tank. Flag 3
     * both notifies neighbours and sends the change to clients. The level check skips the update
     * while the entity is not yet placed in a world.
     */
    private final FluidTank fluidTank = new FluidTank(CAPACITY) {
        @Override
        protected void onContentsChanged() {
            setChanged();
            if (level != null) {
                level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
            }
        }
    };

    protected final ContainerData containerData = new ContainerData() {
        @Override
        public int get(int index) {
            // Slot 0 is the current amount, slot 1 the capacity and slot 2 the fluid's numeric
            // registry id. A menu can therefore show, for example, 250000 / 500000 and look the
            // fluid up by that id; any other index reads 0.
            return switch (index) {
                case 0 -> fluidTank.getFluidAmount();
                case 1 -> fluidTank.getCapacity();
                case 2 -> BuiltInRegistries.FLUID.getId(fluidTank.getFluid().getFluid());
                default -> 0;
            };
        }

        // Writes are ignored, so the values always come from the live tank.
        @Override
        public void set(int index, int value) {
        }

        @Override
        public int getCount() {
            return 3;
        }
    };

    public FluidTankBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.FLUID_TANK.get(), pos, blockState);
    }

    @Override
    public @NotNull Component getDisplayName() {
        return Component.translatable("blockEntity.fluid_tank");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(
            int syncId,
            Inventory playerInventory,
            Player player
    ) {
        return new FluidTankScreenHandler(syncId, playerInventory, this, containerData);
    }

    /**
     * The side is ignored: every face returns the same tank, so filling or draining from any
     * direction reaches the one shared store.
     */
    public IFluidHandler getFluidHandler(@Nullable Direction side) {
        return fluidTank;
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    // ===== 同步 =====

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full saved tag, including the tank, so the client's fluid matches the server's
        // after each update.
        return saveWithFullMetadata(registries);
    }

    // ===== NBT =====

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Tank", fluidTank.writeToNBT(registries, new CompoundTag()));

    }

    @Override
    public void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // When the tag has no Tank entry, the tank keeps whatever it held before instead of being
        // emptied.
        if (tag.contains("Tank")) {
            fluidTank.readFromNBT(registries, tag.getCompound("Tank"));
        }

    }
}
