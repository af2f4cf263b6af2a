/*
 * Pumps fluid from a source block below into a 4000 mB tank and pushes the tank's contents into a
 * fluid pipe in front, both in a server-side tick. A player can also take water by the bucket
 * through tryFillBucket. The same tank is exposed on every side through getFluidHandler. The block
 * entity is its own ContainerData, giving the menu the amount and capacity, and the tank's change
 * hook marks it dirty for saving.
 */
package com.galberen.endfield.blockEntity.custom.resourcing;

import com.galberen.endfield.block.custom.resourcing.FluidPumpBlock;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.logicitis.FluidPipeBlockEntity;
import com.galberen.endfield.screen.custom.resourcing.FluidPumpScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Pumps the source fluid below it into its tank, 50 mB a tick, and hands what it holds to the pipe in front.
 */
public class FluidPumpBlockEntity extends BlockEntity implements GeoBlockEntity, MenuProvider, ContainerData {
    /**
     * 4000 mB is four buckets; at 50 mB a tick an empty tank with no pipe to drain it fills in 80
     * ticks.
     */
    private static final int CAPACITY = 4000;
    private static final int PUMP_PER_TICK = 50;
    private static final int BUCKET = 1000;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private final FluidTank tank = new FluidTank(CAPACITY) {
        @Override
        protected void onContentsChanged() {
            // Every fill or drain that changes the contents marks the block entity dirty, so no
            // caller has to do it.
            setChanged();
        }
    };

    public FluidPumpBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FLUID_PUMP.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, FluidPumpBlockEntity be) {
        if (level.isClientSide()) return;
        FluidState below = level.getFluidState(pos.below());
        // Only source blocks are pumped, and the source is left in place. FluidTank.fill adds
        // nothing when the tank holds a different fluid, and adds no more than the free space.
        if (below.isSource()) {
            be.tank.fill(new FluidStack(below.getType(), PUMP_PER_TICK), IFluidHandler.FluidAction.EXECUTE);
        }
        Direction front = state.getValue(FluidPumpBlock.FACING);
        // This step runs after pumping, so fluid pumped this tick can leave in the same tick.
        if (be.tank.getFluidAmount() > 0 && level.getBlockEntity(pos.relative(front)) instanceof FluidPipeBlockEntity pipe) {
            // The pipe learns where its fluid comes from before the fluid enters its buffer.
            pipe.acceptFluid(front.getOpposite());
            // The whole tank is offered as a copy, and only what the pipe took is drained; the
            // rest waits for the next tick.
            int filled = pipe.getInputHandler().fill(be.tank.getFluid().copy(), IFluidHandler.FluidAction.EXECUTE);
            be.tank.drain(filled, IFluidHandler.FluidAction.EXECUTE);
        }
    }

    /**
     * Turns one empty bucket in the player's main hand into a water bucket, taking a bucket's worth of water.
     */
    public void tryFillBucket(ServerPlayer player) {
        ItemStack held = player.getMainHandItem();
        // All three are required: an empty bucket in the main hand, water in the tank, and at
        // least 1000 mB; otherwise nothing changes.
        if (!held.is(Items.BUCKET) || !tank.getFluid().is(Fluids.WATER) || tank.getFluidAmount() < BUCKET) return;
        tank.drain(BUCKET, IFluidHandler.FluidAction.EXECUTE);
        held.shrink(1);
        ItemStack filled = new ItemStack(Items.WATER_BUCKET);
        // A lone bucket is replaced in the hand. From a stack, the water bucket goes to the
        // inventory, or is dropped at the player when it does not fit.
        if (held.isEmpty()) {
            player.setItemInHand(InteractionHand.MAIN_HAND, filled);
        } else if (!player.getInventory().add(filled)) {
            player.drop(filled, false);
        }
    }

    /** The menu's data: 0 amount, 1 capacity; read-only. */
    @Override
    public int get(int index) {
        // Any index other than 0 returns the capacity.
        return index == 0 ? tank.getFluidAmount() : tank.getCapacity();
    }

    @Override
    public void set(int index, int value) {
    }

    @Override
    public int getCount() {
        return 2;
    }

    public IFluidHandler getFluidHandler(@Nullable Direction side) {
        // The side is ignored: every face fills and drains the same tank, with any fluid.
        return tank;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("blockEntity.fluid_pump");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The menu gets the pump's position and this block entity as its data.
        return new FluidPumpScreenHandler(syncId, playerInventory, worldPosition, this);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Tank", tank.writeToNBT(registries, new CompoundTag()));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A tag without "Tank" gives an empty compound, which reads as an empty tank.
        tank.readFromNBT(registries, tag.getCompound("Tank"));
    }
}
