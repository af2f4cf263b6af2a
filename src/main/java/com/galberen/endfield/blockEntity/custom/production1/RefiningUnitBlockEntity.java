/*
 * Runs the shared production unit's recipes of the refining type with water as an extra cost. It
 * overrides canCraft, which checks both tanks, and onCrafted, which moves WATER_PER_CRAFT of water
 * out and the same amount of sewage in. Outside code reaches the tanks only through
 * getFluidHandler, whose fills go to the water tank and whose drains come from the sewage tank.
 * The menu reads the tank levels through data indices 2 to 5, and both tanks are saved with the
 * unit.
 */
package com.galberen.endfield.blockEntity.custom.production1;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.BaseUnitBlockEntity;
import com.galberen.endfield.fluid.ModFluids;
import com.galberen.endfield.recipe.custom.RefiningUnitRecipe;
import com.galberen.endfield.screen.custom.production1.RefiningUnitScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

/**
 * A production unit that also uses water: each craft takes WATER_PER_CRAFT from the water tank (filled through
 * the fluid handler capability, from a pipe) and puts as much sewage in the sewage tank, and waits while either
 * cannot; what is drained through the capability is sewage. Menu data: 0 progress, 1 maxProgress, 2/3 water
 * amount/capacity, 4/5 sewage amount/capacity.
 */
public class RefiningUnitBlockEntity extends BaseUnitBlockEntity {
    /**
     * With 10000 mB tanks, a full water tank covers 40 crafts, and an empty sewage tank fills up
     * after 40 crafts.
     */
    public static final int WATER_PER_CRAFT = 250;
    /**
     * The validator admits only water, so fill on this tank returns 0 for any other fluid.
     */
    private final FluidTank waterTank = new FluidTank(10000, stack -> stack.is(Fluids.WATER));
    /**
     * This tank has no validator, but in this class only onCrafted really fills it.
     */
    private final FluidTank sewageTank = new FluidTank(10000);
    // Tank 0 is the water, which only fills; tank 1 the sewage, which only drains.
    private final IFluidHandler fluidHandler = new IFluidHandler() {
        @Override
        public int getTanks() {
            return 2;
        }

        @Override
        public FluidStack getFluidInTank(int tank) {
            return (tank == 0 ? waterTank : sewageTank).getFluid();
        }

        @Override
        public int getTankCapacity(int tank) {
            return (tank == 0 ? waterTank : sewageTank).getCapacity();
        }

        @Override
        public boolean isFluidValid(int tank, FluidStack stack) {
            // Only tank 0 accepts a fluid, and only water; tank 1 reports every fluid as invalid.
            return tank == 0 && waterTank.isFluidValid(stack);
        }

        @Override
        public int fill(FluidStack resource, FluidAction action) {
            // The caller cannot choose a tank: every fill goes to the water tank.
            return waterTank.fill(resource, action);
        }

        @Override
        public FluidStack drain(FluidStack resource, FluidAction action) {
            // A drain by stack returns an empty stack unless the requested fluid matches the
            // sewage held.
            return sewageTank.drain(resource, action);
        }

        @Override
        public FluidStack drain(int maxDrain, FluidAction action) {
            return sewageTank.drain(maxDrain, action);
        }
    };

    public RefiningUnitBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.REFINING_UNIT.get(), pos, state);
    }

    public IFluidHandler getFluidHandler() {
        return fluidHandler;
    }

    @Override
    protected RecipeType<RefiningUnitRecipe> getRecipeType() {
        return RefiningUnitRecipe.Type.INSTANCE;
    }

    @Override
    protected boolean canCraft() {
        // Two conditions must both hold: enough water, and room for all 250 mB of sewage. The
        // sewage fill is only simulated. For example, with 9900 mB of sewage only 100 mB fits, the
        // result is not 250, and no craft happens.
        return waterTank.getFluidAmount() >= WATER_PER_CRAFT
                && sewageTank.fill(new FluidStack(ModFluids.STILL_SEWAGE.get(), WATER_PER_CRAFT), IFluidHandler.FluidAction.SIMULATE) == WATER_PER_CRAFT;
    }

    @Override
    protected void onCrafted() {
        // These real drain and fill calls perform the amounts that canCraft checked, 250 mB each.
        waterTank.drain(WATER_PER_CRAFT, IFluidHandler.FluidAction.EXECUTE);
        sewageTank.fill(new FluidStack(ModFluids.STILL_SEWAGE.get(), WATER_PER_CRAFT), IFluidHandler.FluidAction.EXECUTE);
    }

    @Override
    protected int getData(int index) {
        // Indices 0 and 1, progress and maxProgress, fall through to the base unit; indices 2 to 5
        // are tank amounts and capacities in mB.
        return switch (index) {
            case 2 -> waterTank.getFluidAmount();
            case 3 -> waterTank.getCapacity();
            case 4 -> sewageTank.getFluidAmount();
            case 5 -> sewageTank.getCapacity();
            default -> super.getData(index);
        };
    }

    @Override
    protected int getDataCount() {
        // Six values, matching the indices 0 to 5 handled in getData.
        return 6;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("blockEntity.refining_unit");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new RefiningUnitScreenHandler(syncId, playerInventory, this, data);
    }

    @Override
    protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.saveAdditional(nbt, registries);
        nbt.put("water", waterTank.writeToNBT(registries, new CompoundTag()));
        nbt.put("sewage", sewageTank.writeToNBT(registries, new CompoundTag()));
    }

    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.loadAdditional(nbt, registries);
        // getCompound gives an empty tag when the key is missing, and readFromNBT then leaves the
        // tank empty.
        waterTank.readFromNBT(registries, nbt.getCompound("water"));
        sewageTank.readFromNBT(registries, nbt.getCompound("sewage"));
    }
}
