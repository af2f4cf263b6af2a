/*
 * Runs a powered one-slot-in, one-slot-out production unit on the server and shares its state with
 * clients. The static tick finds a recipe of the subclass's type through getMatchRecipe, checks
 * fitsOutput, the canCraft hook and the stored power, then moves progress and finishes the craft.
 * Hoppers and other automation reach the two slots through getSlotsForFace and the
 * canPlace/canTake checks. Open menus read progress through the data object. The update tag and
 * packet carry the full saved state to clients after every tick.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.block.ElectrifiableDevice;
import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.recipe.custom.BaseUnitRecipe;

import java.util.Optional;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The work of a one-input, one-output production unit, as FittingUnitBlockEntity does it: each tick with a
 * matching recipe, room in the output and 10 stored power adds 1 progress; at maxProgress one input becomes the
 * recipe's result. Without power or recipe, progress goes back to 0. The input goes in from the FACING side, the
 * output comes out from the opposite side. Subclasses name their recipe type, menu and title.
 */
public abstract class BaseUnitBlockEntity extends BlockEntity implements WorldlyContainer, ExtendedScreenHandlerFactory, ImplementedInventory, ElectrifiableDevice, GeoBlockEntity {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;
    /**
     * getSlotsForFace hands out these static arrays as they are, so every caller shares the same
     * array object.
     */
    private static final int[] INPUT_SLOTS = { INPUT_SLOT };
    private static final int[] OUTPUT_SLOTS = { OUTPUT_SLOT };
    /**
     * One progress tick costs this much power. It is also the threshold for needsPower and the
     * amount getRequiredPower reports.
     */
    private static final int POWER_PER_TICK = 10;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Two slots, with ItemStack.EMPTY standing in for empty ones instead of null.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(2, ItemStack.EMPTY);
    /**
     * Counts paid ticks toward maxProgress, is saved in NBT, and drops to 0 whenever a tick cannot
     * craft.
     */
    protected int progress = 0;
    /**
     * At 10 power per tick, the default of 40 makes one craft cost 400 power over 40 ticks.
     */
    protected int maxProgress = 40;
    /**
     * Power buffer, clamped to 0..100 by receiveElectricCharge; a full buffer pays for 10 progress
     * ticks.
     */
    private int storedPower = 0;

    // 0 progress, 1 maxProgress, then what a subclass adds through getData.
    protected final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            // Goes through getData so a subclass can expose more values by overriding getData and
            // getDataCount together.
            return getData(index);
        }

        @Override
        public void set(int index, int value) {
            // Only indices 0 and 1 can be written; any extra values a subclass exposes are
            // read-only here.
            if (index == 0) progress = value;
            if (index == 1) maxProgress = value;
        }

        @Override
        public int getCount() {
            return getDataCount();
        }
    };

    protected BaseUnitBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract RecipeType<? extends BaseUnitRecipe> getRecipeType();

    protected int getData(int index) {
        // Any index other than 0 or 1 reads as 0. Overrides should fall back to this method for 0
        // and 1.
        return index == 0 ? progress : index == 1 ? maxProgress : 0;
    }

    protected int getDataCount() {
        return 2;
    }

    /** Whatever beyond a free output the craft needs (the refining unit: water and sewage room). */
    protected boolean canCraft() {
        // Checked every tick after the recipe and output tests; returning false resets progress to
        // 0 like any other failed check.
        return true;
    }

    /** What a finished craft does beyond moving the items. */
    protected void onCrafted() {
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    public void receiveElectricCharge(int amount) {
        // Example: 95 stored plus 10 received gives 100; anything above the cap is dropped.
        storedPower = Math.min(storedPower + amount, 100);
    }

    @Override
    public boolean needsPower() {
        // True at 9 or less, when the next tick could not be paid.
        return storedPower < POWER_PER_TICK;
    }

    @Override
    public int getRequiredPower() {
        return POWER_PER_TICK;
    }

    @Override
    public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
        // Fabric sends this extra data to the client when the menu opens, so the client side can
        // find the block at this position.
        buf.writeBlockPos(worldPosition);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, BaseUnitBlockEntity be) {
        // Every state change happens on the server; clients get the result only through the update
        // packet.
        if (level.isClientSide()) return;
        Optional<? extends BaseUnitRecipe> recipe = be.getMatchRecipe();
        // Power is taken only after all four checks pass, so an idle or blocked unit keeps its
        // charge.
        if (recipe.isPresent() && be.fitsOutput(recipe.get().getResultItem(level.registryAccess())) && be.canCraft()
                && be.storedPower >= POWER_PER_TICK) {
            be.storedPower -= POWER_PER_TICK;
            // Pre-increment: with maxProgress 40, the 40th paid tick completes the craft.
            if (++be.progress >= be.maxProgress) {
                ItemStack result = recipe.get().getResultItem(level.registryAccess());
                // fitsOutput already made sure the sum fits, for example 60 held plus 4 produced
                // gives 64. The new stack is built from the item and count alone.
                be.setItem(OUTPUT_SLOT, new ItemStack(result.getItem(), be.getItem(OUTPUT_SLOT).getCount() + result.getCount()));
                be.removeItem(INPUT_SLOT, 1);
                be.onCrafted();
                be.progress = 0;
            }
        } else {
            // Any failed check throws away partial work, even a single tick without power.
            be.progress = 0;
        }
        be.setChanged();
        // Flag 3 notifies neighbours and sends the block to clients, which pulls getUpdatePacket
        // on every server tick.
        level.sendBlockUpdated(pos, state, state, 3);
    }

    private Optional<? extends BaseUnitRecipe> getMatchRecipe() {
        // The recipe manager matches against a Container, so each slot's stack is placed into a
        // new SimpleContainer of the same size.
        SimpleContainer inv = new SimpleContainer(getContainerSize());
        for (int i = 0; i < getContainerSize(); i++) {
            inv.setItem(i, getItem(i));
        }
        // Returns empty when no recipe of the subclass's type matches the current slots.
        return level.getRecipeManager().getRecipeFor(getRecipeType(), inv, level);
    }

    private boolean fitsOutput(ItemStack result) {
        ItemStack out = getItem(OUTPUT_SLOT);
        // && binds tighter than ||, so an empty slot accepts anything. Otherwise the item must
        // match and the sum must stay within the stack limit: 61 + 4 against 64 is refused.
        return out.isEmpty() || out.getItem() == result.getItem() && out.getCount() + result.getCount() <= out.getMaxStackSize();
    }

    @Override
    public int[] getSlotsForFace(Direction side) {
        // level is null before the entity is placed in a world; then, as on a block without
        // FACING, no face exposes a slot.
        BlockState state = level != null ? level.getBlockState(worldPosition) : null;
        if (state != null && state.hasProperty(ModBlockEntityWithFacing.FACING)) {
            Direction facing = state.getValue(ModBlockEntityWithFacing.FACING);
            if (side == facing) return INPUT_SLOTS;
            // Example: facing NORTH means the north face inserts and the south face extracts; the
            // four other faces get an empty array.
            if (side == facing.getOpposite()) return OUTPUT_SLOTS;
        }
        return new int[0];
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction dir) {
        if (slot != INPUT_SLOT) return false;
        // Tried in the slot for a recipe match, then the slot is put back.
        ItemStack original = getItem(INPUT_SLOT);
        // getMatchRecipe reads the live inventory, so the candidate must sit in the slot during
        // the lookup. Restoring it right after keeps the test from changing the contents.
        inventory.set(INPUT_SLOT, stack);
        boolean match = getMatchRecipe().isPresent();
        inventory.set(INPUT_SLOT, original);
        return match;
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction dir) {
        // Extraction is limited further by getSlotsForFace, which exposes the output slot only on
        // the face opposite FACING.
        return slot == OUTPUT_SLOT;
    }

    @Override
    protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.saveAdditional(nbt, registries);
        ContainerHelper.saveAllItems(nbt, inventory, registries);
        nbt.putInt("progress", progress);
        nbt.putInt("storedPower", storedPower);
    }

    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.loadAdditional(nbt, registries);
        // Clearing first leaves empty any slot that the tag does not list.
        inventory.clear();
        ContainerHelper.loadAllItems(nbt, inventory, registries);
        // A missing key reads as 0 from CompoundTag.getInt, so older or partial tags start idle.
        progress = nbt.getInt("progress");
        storedPower = nbt.getInt("storedPower");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The client receives the full saved data: both slots, progress and storedPower.
        return saveWithoutMetadata(registries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // create(this) builds the packet from getUpdateTag.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
