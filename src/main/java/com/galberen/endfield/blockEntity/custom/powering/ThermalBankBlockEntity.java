/*
 * Runs a fuel-burning generator with a single input slot that accepts any item with a positive
 * fuel value. Each tick counts down the burn time. Once it reaches zero, one item is consumed to
 * relight. While burnTime is above zero, the block reports 150 power through a supplier registered
 * with the PowerNetworkManager of its server world. That registration happens when method_31662
 * receives a server world and is undone in method_11012. burnTime and fuelTime are saved and sent
 * to clients with the inventory. They are also exposed to the screen handler through
 * propertyDelegate for the progress bar, and FACING decides which face takes fuel.
 */
package com.galberen.endfield.blockEntity.custom.powering;

import com.galberen.endfield.block.custom.powering.ThermalBankBlock;
import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.power.PowerNetworkManager;
import com.galberen.endfield.screen.custom.powering.ThermalBankScreenHandler;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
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
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3913;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ThermalBankBlockEntity extends class_2586 implements class_1278, GeoBlockEntity, ExtendedScreenHandlerFactory, ImplementedInventory {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * One slot, addressed as INPUT_SLOT.
     */
    private final class_2371<class_1799> inv = class_2371.method_10213(1, class_1799.field_8037);
    /**
     * Keeps a repeated method_31662 call on this object from registering the same position a
     * second time.
     */
    private boolean registeredToManager = false;

    // --- 火力系统变量 ---
    private int burnTime;      // 当前剩余燃烧时间
    private int fuelTime;      // 当前燃料的总燃烧时间 (用于计算进度条)

    /**
     * Index 0 maps to burnTime and index 1 to fuelTime. Other indices read as 0 and writes to them
     * are ignored. A size of 2 tells the handler how many values exist.
     */
    protected final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> burnTime;
                case 1 -> fuelTime;
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> burnTime = value;
                case 1 -> fuelTime = value;
            }
        }

        @Override
        public int method_17389() {
            return 2;
        }
    };

    // --- SidedInventory 槽位 ---
    public static final int INPUT_SLOT = 0;
    public static final int[] INPUT_SLOTS = {INPUT_SLOT};

    public ThermalBankBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.THERMAL_BANK.get(), pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public void method_31662(class_1937 world) {
        super.method_31662(world);
        if (!this.registeredToManager && world instanceof class_3218 serverWorld) {
            // The manager gets a supplier rather than a number, so each read reflects the current
            // burnTime. Any Throwable from getPowerOutput is reported as 0.
            PowerNetworkManager.get(serverWorld).registerGenerator(this.method_11016(), () -> {
                try {
                    return this.getPowerOutput();
                } catch (Throwable t) {
                    return 0;
                }
            });
            this.registeredToManager = true;
        }
    }

    @Override
    public void method_11012() {
        // Unregisters by the same position used at registration, before the superclass call.
        if (this.field_11863 instanceof class_3218 serverWorld) {
            PowerNetworkManager.get(serverWorld).unregisterGenerator(this.method_11016());
        }
        super.method_11012();
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inv;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, ThermalBankBlockEntity entity) {
        // 1. 处理正在燃烧的逻辑
        if (entity.burnTime > 0) {
            // Decrementing before the relight check lets one fuel end and the next start in the
            // same call. For example, burnTime 1 drops to 0 and is refilled at once when the slot
            // holds fuel, so output has no idle tick between items.
            entity.burnTime--;
        }

        // 2. 如果火灭了，尝试点燃下一个燃料
        if (entity.burnTime == 0 && !entity.method_5438(INPUT_SLOT).method_7960()) {
            // 燃烧时间取燃料值的一半
            Integer fuelTimeCount = FuelRegistry.INSTANCE.get(entity.inv.get(INPUT_SLOT).method_7909());

            // FuelRegistry gives null for items it does not list. Null and zero-value items are
            // skipped and stay in the slot.
            if (fuelTimeCount != null && fuelTimeCount > 0) {
                // 设置新的燃烧时间
                entity.fuelTime = fuelTimeCount / 2;
                // A fuel registered at 1600 gives fuelTime 800 and burnTime 800, which is 800
                // ticks of output from one item.
                entity.burnTime = entity.fuelTime;

                // 消耗物品
                entity.inv.get(INPUT_SLOT).method_7934(1);

                // 标记更新，让进度条刷新
                entity.method_5431();
            }
        }
    }

    public boolean isBurning() {
        return burnTime > 0;
    }

    public int getPowerOutput() {
        if (isBurning()) {
            return 150; // 燃烧时每 Tick 输出 150
        }
        return 0;
    }

    public float getFuelProgress() {
        // Guards the division before any fuel has been lit. For example, burnTime 600 of fuelTime
        // 800 gives 0.75.
        if (fuelTime == 0) return 0;
        // 返回 0.0 ~ 1.0 的进度
        return (float) burnTime / fuelTime;
    }

    // --- NBT 保存与读取 ---

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // The order matches method_11014, which reads the inventory first and then the two
        // counters.
        class_1262.method_5426(nbt, inv);
        nbt.method_10569("burnTime", this.burnTime);
        nbt.method_10569("fuelTime", this.fuelTime);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        class_1262.method_5429(nbt, inv);
        // Missing keys read as 0, which loads the block as not burning.
        this.burnTime = nbt.method_10550("burnTime");
        this.fuelTime = nbt.method_10550("fuelTime");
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

    @Override
    public void writeScreenOpeningData(class_3222 serverPlayerEntity, class_2540 packetByteBuf) {
        // Only the block position goes into the opening data.
        packetByteBuf.method_10807(this.field_11867);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("blockEntity.thermal_bank");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Passes itself as the inventory and shares propertyDelegate, so the handler sees the live
        // burnTime and fuelTime.
        return new ThermalBankScreenHandler(syncId, playerInventory, this, this.propertyDelegate);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        // With no world or position there is no state to inspect, and the method falls back to an
        // empty array.
        class_2680 state = (this.field_11863 != null && this.field_11867 != null) ? this.field_11863.method_8320(this.field_11867) : null;
        if (state != null && state.method_28498(ThermalBankBlock.FACING)) {
            class_2350 facing = state.method_11654(ThermalBankBlock.FACING); // 获取核心方块的朝向
            // Only the face equal to FACING gets slot 0. For example, with FACING north, side
            // north gives {0} and side up gives {}. A state without the property exposes nothing.
            if (side == facing) { return INPUT_SLOTS; } // 只有面向该方向的一面允许输入
        }
        return new int[0];
    }

    /**
     * Uses the same fuel test as tick, so anything inserted can later be burned. dir is not
     * checked here, and face filtering is left to method_5494.
     */
    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // 只允许往输入槽放燃料
        return slot == INPUT_SLOT && FuelRegistry.INSTANCE.get(stack.method_7909()) != null && FuelRegistry.INSTANCE.get(stack.method_7909()) > 0;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Refuses every slot and face, so automation cannot pull fuel back out.
        return false;
    }
}
