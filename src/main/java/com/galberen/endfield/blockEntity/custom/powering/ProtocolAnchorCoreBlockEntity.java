package com.galberen.endfield.blockEntity.custom.powering;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.logicitis.InventoryBlockEntity;
import com.galberen.endfield.power.PowerNetworkManager;
import com.galberen.endfield.screen.custom.powering.ProtocolAnchorCoreScreenHandler;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * The protocol anchor core: the root of a power network and a 27-slot store, open on every face (ports filter
 * it). Its output each tick is the live output of the generators gathered within 30 blocks by the last
 * refreshNearbyPower; pylons draw from it until that tick's output is spent.
 */
public class ProtocolAnchorCoreBlockEntity extends InventoryBlockEntity implements WorldlyContainer {
    public static final int GENERATOR_RANGE = 30;
    private static final int[] SLOTS = IntStream.range(0, 27).toArray();
    /** Gathered by refreshNearbyPower; null until the first gathering (not saved: the banks register anew on load). */
    private List<BlockPos> generators;
    private long budgetTick = -1;
    private int budget;

    public ProtocolAnchorCoreBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PROTOCOL_ANCHOR_CORE.get(), pos, state, SLOTS.length);
    }

    @Override
    public void setLevel(Level level) {
        super.setLevel(level);
        if (level instanceof ServerLevel serverLevel) PowerNetworkManager.get(serverLevel).registerNode(worldPosition);
    }

    @Override
    public void setRemoved() {
        if (level instanceof ServerLevel serverLevel) PowerNetworkManager.get(serverLevel).unregisterNode(worldPosition);
        super.setRemoved();
    }

    public void refreshNearbyPower() {
        if (level instanceof ServerLevel serverLevel) {
            generators = PowerNetworkManager.get(serverLevel).generatorsWithin(worldPosition, GENERATOR_RANGE);
        }
    }

    /** The summed output this tick of the gathered generators. */
    public int getPowerOutput() {
        if (!(level instanceof ServerLevel serverLevel)) return 0;
        if (generators == null) refreshNearbyPower();
        PowerNetworkManager manager = PowerNetworkManager.get(serverLevel);
        return generators.stream().mapToInt(manager::getOutput).sum();
    }

    /** Takes amount from this tick's output; false, taking nothing, when less than that is left. */
    public boolean drawPower(int amount) {
        if (level.getGameTime() != budgetTick) {
            budgetTick = level.getGameTime();
            budget = getPowerOutput();
        }
        if (budget < amount) return false;
        budget -= amount;
        return true;
    }

    @Override
    public int[] getSlotsForFace(Direction side) {
        return SLOTS;
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction direction) {
        return true;
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction direction) {
        return true;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("blockEntity.protocol_anchor_core");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new ProtocolAnchorCoreScreenHandler(containerId, playerInventory, this);
    }
}
