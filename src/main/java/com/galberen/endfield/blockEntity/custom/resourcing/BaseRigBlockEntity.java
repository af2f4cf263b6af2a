/*
 * Shared logic of the mining rigs. The server-side static tick checks the block under the rig, the
 * stored power and the single output slot. While all three allow it, each tick costs powerPerTick,
 * and every cycle ticks one item of that block is added to the slot. Power comes in through
 * receiveElectricCharge, capped at 100; the pylon calls it on ElectrifiableDevice subclasses that
 * report needsPower. The working flag is saved, sent to the client when it flips, and read by the
 * menu together with progress and cycle.
 */
package com.galberen.endfield.blockEntity.custom.resourcing;

import com.galberen.endfield.blockEntity.custom.logicitis.InventoryBlockEntity;
import com.galberen.endfield.screen.custom.resourcing.BaseRigScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A rig: every cycle ticks it turns the block under it into that block's item in its output slot, each tick paid
 * with powerPerTick (0: needs no power). isWorking() is true while it can; the client gets it in the update tag.
 */
public abstract class BaseRigBlockEntity extends InventoryBlockEntity {
    /**
     * The cap means a rig stores at most 20 ticks of work at 5 power a tick, or 10 ticks at 10 a
     * tick.
     */
    private static final int CAPACITY = 100;
    private final int cycle;
    private final int powerPerTick;
    private final BaseRigScreenHandler.Factory menu;
    private int progress = 0;
    private int storedPower = 0;
    private boolean working = false;

    /** 0 progress, 1 cycle, 2 working (1) or not (0); read only. */
    private final ContainerData data = new ContainerData() {
        public int get(int index) {
            // Any index other than 0 or 1 returns the working flag.
            return index == 0 ? progress : index == 1 ? cycle : working ? 1 : 0;
        }

        public void set(int index, int value) {
        }

        public int getCount() {
            return 3;
        }
    };

    protected BaseRigBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int cycle, int powerPerTick,
                                 BaseRigScreenHandler.Factory menu) {
        super(type, pos, state, 1);
        this.cycle = cycle;
        this.powerPerTick = powerPerTick;
        this.menu = menu;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, BaseRigBlockEntity rig) {
        if (level.isClientSide()) return;
        // A block with no item gives air, so mined is empty and the rig stops, as it does above
        // air.
        ItemStack mined = new ItemStack(level.getBlockState(pos.below()).getBlock().asItem());
        ItemStack out = rig.getItem(0);
        // The output must be empty, or the same item below its maximum stack size. With
        // powerPerTick 0 the power test always passes.
        boolean canWork = !mined.isEmpty() && rig.storedPower >= rig.powerPerTick
                && (out.isEmpty() || ItemStack.isSameItem(out, mined) && out.getCount() < out.getMaxStackSize());
        if (canWork) {
            rig.storedPower -= rig.powerPerTick;
            // With cycle 40 and 5 power a tick, progress reaches 40 on the 40th working tick; it
            // then resets and one item is added, which costs 200 power per item.
            if (++rig.progress >= rig.cycle) {
                rig.progress = 0;
                // Otherwise the existing stack grows in place, and canWork has already ensured
                // that it is below its maximum size.
                if (out.isEmpty()) rig.setItem(0, mined);
                else out.grow(1);
            }
            rig.setChanged();
        }
        // The block update goes out only when the flag changes, not on every tick.
        if (canWork != rig.working) {
            rig.working = canWork;
            level.sendBlockUpdated(pos, state, state, 3);
        }
    }

    public boolean isWorking() {
        return working;
    }

    public void receiveElectricCharge(int amount) {
        storedPower = Math.min(CAPACITY, storedPower + amount);
    }

    public boolean needsPower() {
        // True while less than one tick's cost is stored; never true when powerPerTick is 0.
        return storedPower < powerPerTick;
    }

    public int getRequiredPower() {
        return powerPerTick;
    }

    @Override
    public Component getDisplayName() {
        // The translation key is built from the registry path of this block entity's type.
        return Component.translatable("blockEntity." + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(getType()).getPath());
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return menu.create(syncId, playerInventory, this, data);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("progress", progress);
        tag.putInt("power", storedPower);
        tag.putBoolean("working", working);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        progress = tag.getInt("progress");
        storedPower = tag.getInt("power");
        working = tag.getBoolean("working");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The whole saved tag, including working, is sent to the client.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
