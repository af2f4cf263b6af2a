/*
 * A two-slot, electrically powered machine: slot 0 takes input and slot 1 holds output. On each
 * server tick it checks that the output has room, that a recipe matches and that power is stored.
 * Each working tick costs 10 power and advances progress. At 40 it adds the recipe's result to the
 * output and removes one input item. Power arrives through receiveElectricCharge. Progress is
 * exposed to the screen handler through propertyDelegate, and hoppers insert on the facing side
 * and extract from the opposite side.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.block.ElectrifiableDevice;
import com.galberen.endfield.block.custom.PlantingUnitBlock;
import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.recipe.custom.PlantingUnitRecipe;
import com.galberen.endfield.screen.custom.production1.PlantingUnitScreenHandler;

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

public class PlantingUnitBlockEntity extends class_2586 implements class_1278, GeoBlockEntity, ExtendedScreenHandlerFactory, ImplementedInventory, ElectrifiableDevice {
    /**
     * The animation cache used by the GeoBlockEntity interface.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    //实现物品栏
    private final class_2371<class_1799> inventory = class_2371.method_10213(2, class_1799.field_8037);

    //定义物品栏常量ID
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;

    /**
     * These are returned directly by method_5494, so every caller shares the same array.
     */
    private static final int[] INPUT_SLOTS = { INPUT_SLOT };
    private static final int[] OUTPUT_SLOTS = { OUTPUT_SLOT };

    //实现进度接口
    protected final class_3913 propertyDelegate;

    //记录进度
    private int progress = 0;

    //设置完成制造需要的进度
    private int maxProgress = 40;

    /**
     * Kept between 0 and 100. Each working tick costs POWER_PER_TICK.
     */
    private int storedPower = 0;
    private static final int POWER_PER_TICK = 10;
    
    /**
     * Set by tick and saved under "isWorking".
     */
    private boolean isWorking = false; 


    public PlantingUnitBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PLANTING_UNIT.get(), pos, state);

        //设置存储表
        this.propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                return switch (index) {
                    case 0 -> PlantingUnitBlockEntity.this.progress;
                    case 1 -> PlantingUnitBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void method_17391(int index, int value) {
                switch (index) {
                    case 0 -> PlantingUnitBlockEntity.this.progress = value;
                    case 1 -> PlantingUnitBlockEntity.this.maxProgress = value;
                }
            }

            @Override
            public int method_17389() {
                return 2;
            }
        };
    }
    
    // 不注册任何动画控制器
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    //实现供电接口的充能方法
    @Override
    public void receiveElectricCharge(int amount) {
        // The stored value is clamped at the top: 95 stored plus a charge of 20 leaves 100.
        this.storedPower += amount;
        if (this.storedPower > 100) {
            this.storedPower = 100;
        }
    }

    @Override
    public boolean needsPower() {
        // True while less than one tick's cost is stored, so 9 stored still counts as needing
        // power.
        return this.storedPower < POWER_PER_TICK;
    }

    @Override
    public int getRequiredPower() {
        return POWER_PER_TICK;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return this.inventory;
    }

    @Override
    public void writeScreenOpeningData(class_3222 serverPlayerEntity, class_2540 packetByteBuf) {
        // The block position is sent so the client-side screen handler can find this entity.
        packetByteBuf.method_10807(this.field_11867);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("blockEntity.planting_unit");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The screen handler gets this entity as its inventory and the live delegate, so it reads
        // progress directly.
        return new PlantingUnitScreenHandler(syncId, playerInventory, this, propertyDelegate);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        class_1262.method_5426(nbt, inventory);
        nbt.method_10569("progress", this.progress);
        // Both the write and the read use the key "storePower", so the value round-trips.
        nbt.method_10569("storePower", this.storedPower);
        nbt.method_10556("isWorking", this.isWorking);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        class_1262.method_5429(nbt, inventory);
        this.progress = nbt.method_10550("progress");
        this.storedPower = nbt.method_10550("storePower");
        this.isWorking = nbt.method_10577("isWorking");
    }

    @Override
    public class_2487 method_16887() {
        // Clients receive the full NBT, including the inventory and power, through this and the
        // update packet below.
        return method_38244();
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    //每 tick 的工作逻辑
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, PlantingUnitBlockEntity be) {
        // Crafting state changes on the server only.
        if (world.method_8608()) {
            return ;
        }

        if (be.isOutputSlotAvailable()) {
            boolean hasRecipe = be.hasCorrectRecipe(world);

            // isWorking is true only when at least 10 power is stored and a recipe fits the
            // output; otherwise it is false.
            if (!be.needsPower() && hasRecipe) {
                if (!be.needsPower() && !be.isWorking) {
                    be.isWorking = true;
                }
            } else {
                be.isWorking = false;
            }

            be.method_5431();
            // Flag 3 notifies listeners, which resends the entity data to clients every tick while
            // the output slot has room.
            world.method_8413(pos, state, state, 3);

            // A full buffer of 100 lasts 10 ticks, fewer than the 40 a craft needs, so charge must
            // keep arriving. Any tick with less than 10 stored resets progress to 0.
            if (hasRecipe && be.storedPower >= POWER_PER_TICK) {
                be.storedPower -= POWER_PER_TICK;
                be.increaseProgress();
                if (be.hasCraftingFinished()) {
                    be.craftItem(world);
                    // Progress restarts after every finished craft, so each output costs another
                    // 40 powered ticks.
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
        Optional<PlantingUnitRecipe> recipe = getMatchRecipe(world);
        if (recipe.isPresent()) {
            class_1799 stack = recipe.get().method_8110(world.method_30349());
            // The output count is summed into a new stack: 3 already in the output plus a result
            // of 2 gives 5.
            this.method_5447(OUTPUT_SLOT, new class_1799(stack.method_7909(), this.method_5438(OUTPUT_SLOT).method_7947() + stack.method_7947()));
            // Exactly one input item is consumed per craft, whatever the result count.
            this.method_5434(INPUT_SLOT, 1);
        }
    }

    private Optional<PlantingUnitRecipe> getMatchRecipe(class_1937 world) {
        // Both slots are copied into a temporary inventory, because the recipe manager matches
        // against an inventory.
        class_1277 inv = new class_1277(this.method_5439());
        for (int i = 0; i < this.method_5439(); i++) {
            inv.method_5447(i, this.method_5438(i));
        }

        return world.method_8433().method_8132(PlantingUnitRecipe.Type.INSTANCE, inv, world);
    }

    //判断是否工作完成
    private boolean hasCraftingFinished() {
        // Using >= also ends the craft when maxProgress is lowered below the current progress.
        return this.progress >= this.maxProgress;
    }

    //完成工作量增长
    private void increaseProgress() {
        this.progress++;
    }

    //判断配方是否正确
    private boolean hasCorrectRecipe(class_1937 world) {
        Optional<PlantingUnitRecipe> recipe = getMatchRecipe(world);
        if (recipe.isPresent()) {
            class_1799 stack = recipe.get().method_8110(world.method_30349());
            // The recipe counts only if the output can take both the result's count and its item.
            return canInsertAmountIntoOutputSlot(stack) && canInsertItemIntoOutputSlot(stack.method_7909());
        }
        return false;
    }

    private boolean canInsertAmountIntoOutputSlot(class_1799 stack) {
        // With 63 of a 64-stack already in the output, a result of 2 gives 65 and is refused.
        return this.method_5438(OUTPUT_SLOT).method_7947() + stack.method_7947() <= this.method_5438(OUTPUT_SLOT).method_7914();
    }

    private boolean canInsertItemIntoOutputSlot(class_1792 item) {
        // An empty output slot accepts any item.
        return this.method_5438(OUTPUT_SLOT).method_7909() == item || this.method_5438(OUTPUT_SLOT).method_7960();
    }

    private boolean isOutputSlotAvailable() {
        // This is only a coarse check that the output is not full; hasCorrectRecipe does the exact
        // fit test.
        return this.method_5438(OUTPUT_SLOT).method_7960()
                || this.method_5438(OUTPUT_SLOT).method_7947() < this.method_5438(OUTPUT_SLOT).method_7914();
    }

    // Automation Logic
    @Override
    public int[] method_5494(class_2350 side) {
        // Without a world, or on a state lacking FACING, every side gets no slots.
        class_2680 state = field_11863 != null ? field_11863.method_8320(field_11867) : null;
        if (state != null && state.method_28498(PlantingUnitBlock.FACING)) {
            class_2350 facing = state.method_11654(PlantingUnitBlock.FACING);
            // When facing north, the north face offers slot 0 for insertion and the south face
            // offers slot 1. The four other faces offer nothing.
            if (side == facing) {
                return INPUT_SLOTS;
            } else if (side == facing.method_10153()) {
                return OUTPUT_SLOTS;
            }
        }
        return new int[]{};
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        if (slot == INPUT_SLOT) {
            // 临时放入物品以检测是否存在匹配配方
            class_1799 current = this.method_5438(INPUT_SLOT);
            // The candidate stack is put in briefly so the recipe lookup sees it, and the previous
            // stack is put back before returning.
            this.method_5447(INPUT_SLOT, stack);
            Optional<PlantingUnitRecipe> recipe = getMatchRecipe(field_11863);
            this.method_5447(INPUT_SLOT, current);
            // Only a matching recipe is required; output room and the input's stack size are not
            // checked here.
            return recipe.isPresent();
        }
        return false;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Extraction is limited to the output slot, and method_5494 already limits which sides can
        // reach it.
        return slot == OUTPUT_SLOT;
    }
}
