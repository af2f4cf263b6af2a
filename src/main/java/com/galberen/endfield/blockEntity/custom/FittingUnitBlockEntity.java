/*
 * Runs a two-slot powered processing machine. On each server tick, tick checks that the output
 * slot has room and that a FittingUnitRecipe matches the inventory, then spends POWER_PER_TICK
 * from storedPower and advances progress. Once progress reaches maxProgress, it adds the recipe
 * result to the output slot and removes one input item. Power arrives through
 * receiveElectricCharge and is capped at 100, so at most ten ticks of work are buffered. The
 * property delegate exposes progress and maxProgress to FittingUnitScreenHandler, and the
 * sided-inventory methods route the facing side to the input slot and the opposite side to the
 * output slot.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.block.ElectrifiableDevice;
import com.galberen.endfield.block.custom.FittingUnitBlock;
import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.recipe.custom.FittingUnitRecipe;
import com.galberen.endfield.screen.custom.production1.FittingUnitScreenHandler;

import java.util.Optional;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1277;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3913;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FittingUnitBlockEntity extends class_2586 implements class_1278, GeoBlockEntity, ExtendedScreenHandlerFactory, ImplementedInventory, ElectrifiableDevice {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Slot 0 is input and slot 1 is output, both starting empty. getItems returns this list
     * directly, and FittingUnitSideBlockEntity forwards to it.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(2, class_1799.field_8037);
    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;
    private static final int[] INPUT_SLOTS = { INPUT_SLOT };
    private static final int[] OUTPUT_SLOTS = { OUTPUT_SLOT };
    protected final class_3913 propertyDelegate;
    private int progress = 0;
    /**
     * Ticks of powered work per craft; with POWER_PER_TICK at 10, one craft costs 400 power in
     * total.
     */
    private int maxProgress = 40;
    private int storedPower = 0;
    private static final int POWER_PER_TICK = 10;
    /**
     * Set by tick from power and recipe state and saved to NBT; nothing else in this class reads
     * it.
     */
    private boolean isWorking = false;

    public FittingUnitBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.FITTING_UNIT.get(), pos, state);
        // Index 0 maps to progress and index 1 to maxProgress; any other index reads as 0 and
        // ignores writes, and the reported size of 2 must cover both indices for the screen
        // handler to sync them.
        this.propertyDelegate = new class_3913() {
            public int method_17390(int index) {
                return switch (index) {
                    case 0 -> FittingUnitBlockEntity.this.progress;
                    case 1 -> FittingUnitBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            public void method_17391(int index, int value) {
                switch (index) {
                    case 0 -> FittingUnitBlockEntity.this.progress = value;
                    case 1 -> FittingUnitBlockEntity.this.maxProgress= value;
                }
            }

            public int method_17389() {
                return 2;
            }
        };
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void receiveElectricCharge(int amount) {
        // The total is clamped after adding, so 95 stored plus 20 received leaves 100 and the
        // excess is discarded.
        this.storedPower += amount;
        if(this.storedPower > 100) {
            this.storedPower = 100;
        }
    }

    @Override
    public boolean needsPower() {
        // True whenever less than one tick of work is stored, e.g. 9; tick uses the same threshold
        // before consuming power.
        return this.storedPower < POWER_PER_TICK;
    }

    @Override
    public int getRequiredPower() {
        return POWER_PER_TICK;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    @Override
    public void writeScreenOpeningData(class_3222 serverPlayerEntity, class_2540 packetByteBuf) {
        // Writes this block's position so the client-side screen handler can locate the block
        // entity.
        packetByteBuf.method_10807(this.field_11867);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("blockEntity.fitting_unit");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new FittingUnitScreenHandler(syncId, playerInventory, this, this.propertyDelegate);
    }

    @Override
    public class_2487 method_16887() {
        // Sends the full saved NBT as initial chunk data so clients receive inventory, progress
        // and power.
        return method_38244();
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        class_1262.method_5429(nbt, inventory);
        // Keys must match those written in method_11007; a missing key reads as 0 or false.
        this.progress = nbt.method_10550("fitting.progress");
        this.storedPower = nbt.method_10550("fitting.storedPower");
        this.isWorking = nbt.method_10577("isWorking");
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        class_1262.method_5426(nbt, inventory);
        nbt.method_10569("fitting.progress", progress);
        nbt.method_10569("fitting.storedPower", storedPower);
        nbt.method_10556("isWorking", this.isWorking);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, FittingUnitBlockEntity be) {
        // Only the server runs the machine; clients get state through the update packet.
        if(world.method_8608()) {
            return;
        }

        // With the output slot already at its max stack size, no work happens and progress is
        // cleared.
        if(be.isOutputSlotAvailable()) {
            boolean hasRecipe = be.hasCorrectRecipe(world);


            // isWorking ends up true only with at least POWER_PER_TICK stored and a recipe whose
            // result fits the output, false otherwise.
            if(be.needsPower() || !hasRecipe) {
                be.isWorking = false;
            } else if(!be.needsPower() && !be.isWorking) {
                be.isWorking = true;
            }
            be.method_5431();
            // Flag 3 notifies neighbours and sends the block update to clients, which read the new
            // state via method_38235; this runs every tick the output has room.
            world.method_8413(pos, state, state, 3);

            // Example: 40 ticks each consume 10 power, and on the 40th tick progress reaches
            // maxProgress and one craft completes. Losing power or the recipe for even one tick
            // resets progress to 0 instead of pausing it.
            if(hasRecipe && be.storedPower >= POWER_PER_TICK) {
                be.storedPower -= POWER_PER_TICK;
                be.increaseProgress();
                if(be.hasCraftingFinished()) {
                    be.craftItem(world);
                    be.resetProgress();
                }
            } else {
                be.resetProgress();
            }
        } else {
            be.resetProgress();
        }
        be.method_5431();
    }

    private void resetProgress() {
        this.progress = 0;
    }

    private void craftItem(class_1937 world) {
        Optional<FittingUnitRecipe> match = getMatchRecipe(world);
        if(match.isPresent()) {
            class_1799 output = match.get().method_8110(world.method_30349());
            // The output stack is rebuilt from the result's item with the existing count plus the
            // result count, e.g. 3 plus 2 gives 5; hasCorrectRecipe already checked that the item
            // matches and the total fits.
            method_5447(OUTPUT_SLOT, new class_1799(output.method_7909(), method_5438(OUTPUT_SLOT).method_7947() + output.method_7947()));

            // Exactly one input item is consumed per craft, whatever the recipe.
            method_5434(INPUT_SLOT, 1);
        }
    }

    private Optional<FittingUnitRecipe> getMatchRecipe(class_1937 world) {
        // The recipe lookup needs an inventory object, so the stacks from every slot are placed
        // into a temporary one of the same size.
        class_1277 inv = new class_1277(this.method_5439());
        for(int i = 0; i < this.method_5439(); i++) {
            inv.method_5447(i, this.method_5438(i));
        }
        return world.method_8433().method_8132(FittingUnitRecipe.Type.INSTANCE, inv, world);
    }

    private boolean hasCraftingFinished() {
        return this.progress >= this.maxProgress;
    }

    private void increaseProgress() {
        this.progress++;
    }

    private boolean hasCorrectRecipe(class_1937 world) {
        Optional<FittingUnitRecipe> match = getMatchRecipe(world);
        if(match.isPresent()) {
            class_1799 item = match.get().method_8110(world.method_30349());
            // Both checks are needed: the count check alone would accept a different item, and the
            // item check alone would allow overfilling the stack.
            return canInsertAmountIntoOutputSlot(item) && canInsertItemIntoOutputSlot(item.method_7909());
        }
        return false;
    }

    private boolean canInsertAmountIntoOutputSlot(class_1799 result) {
        // Example: 63 in the output plus a result of 2 exceeds a max of 64, so the recipe is
        // rejected.
        return this.method_5438(OUTPUT_SLOT).method_7947() + result.method_7947() <= this.method_5438(OUTPUT_SLOT).method_7914();
    }

    private boolean canInsertItemIntoOutputSlot(class_1792 item) {
        return this.method_5438(OUTPUT_SLOT).method_7909() == item || this.method_5438(OUTPUT_SLOT).method_7960();
    }

    private boolean isOutputSlotAvailable() {
        // Looser than canInsertAmountIntoOutputSlot: a slot one below its max passes here and is
        // then rejected by hasCorrectRecipe if the result count is larger.
        return this.method_5438(OUTPUT_SLOT).method_7960() || this.method_5438(OUTPUT_SLOT).method_7947() < this.method_5438(OUTPUT_SLOT).method_7914();
    }

    @Override
    public int[] method_5494(class_2350 side) {
        // Before a world is set there is no state to read, so no slots are exposed on any side.
        class_2680 state = field_11863 != null ? field_11863.method_8320(field_11867) : null;
        if(state != null && state.method_28498(FittingUnitBlock.FACING)) {
            class_2350 facing = state.method_11654(FittingUnitBlock.FACING);
            // The facing side reaches only the input slot, the opposite side only the output slot,
            // and other sides reach none.
            if(side == facing) {
                return INPUT_SLOTS;
            } else if (side == facing.method_10153()) {
                return OUTPUT_SLOTS;
            }
        }
        return new int[0];
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        if(slot == INPUT_SLOT) {
            // The candidate stack is put into the input slot only long enough to look up a recipe,
            // then the original is restored. Insertion is therefore allowed only for stacks that
            // some FittingUnitRecipe matches.
            class_1799 original = this.method_5438(slot);
            this.method_5447(INPUT_SLOT, stack);
            Optional<FittingUnitRecipe> match = getMatchRecipe(this.field_11863);
            this.method_5447(INPUT_SLOT, original);
            return match.isPresent();
        }
        return false;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Extraction is allowed from the output slot regardless of side; method_5494 limits which
        // sides can reach it.
        return slot == OUTPUT_SLOT;
    }
}
