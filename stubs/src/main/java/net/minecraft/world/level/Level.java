// Stand-in for Minecraft's Level (not Minecraft's code): block states, block entities and entities kept in maps and
// a list, with the game's order of calls when a block changes, and a tick that runs every block entity's ticker
// and every entity. A block broken with drops drops what its loot table names (Block.dropResources). Sounds,
// particles and explosions are not played: they are recorded in order in `recorded`.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.BlockCapability;

public abstract class Level implements LevelAccessor {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private long gameTime;
    private final DamageSources damageSources = new DamageSources();
    /** What the level was asked to play or show ("sound ...", "particle ...", "explosion ..."), for tests and runs. */
    public final List<String> recorded = new ArrayList<>();

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public long getGameTime() {
        return gameTime;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /** The first non-air block that the ray enters after its start, hit on the face it enters by; else a miss. */
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 d = context.getTo().subtract(from);
        double[] start = {from.x, from.y, from.z}, dir = {d.x, d.y, d.z}, next = new double[3], step = new double[3];
        int[] cell = new int[3], sign = new int[3];
        Direction[][] faces = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN},
                {Direction.SOUTH, Direction.NORTH}};
        for (int a = 0; a < 3; a++) {
            cell[a] = (int) Math.floor(start[a]);
            sign[a] = dir[a] > 0 ? 1 : dir[a] < 0 ? -1 : 0;
            step[a] = sign[a] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(dir[a]);
            next[a] = sign[a] == 0 ? Double.POSITIVE_INFINITY
                    : (sign[a] > 0 ? cell[a] + 1 - start[a] : start[a] - cell[a]) * step[a];
        }
        Direction face = Direction.UP;
        while (true) {
            int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            double t = next[a];
            Vec3 to = context.getTo();
            if (t > 1) return BlockHitResult.miss(to, face, BlockPos.containing(to.x, to.y, to.z));
            cell[a] += sign[a];
            next[a] += step[a];
            face = faces[a][sign[a] > 0 ? 1 : 0];
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (!getBlockState(pos).isAir()) return new BlockHitResult(from.add(d.scale(t)), face, pos, false);
        }
    }

    public FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!isClientSide) {
            old.onRemove(this, pos, state, false);
        } else if (old.hasBlockEntity() && !old.is(state.getBlock())) {
            removeBlockEntity(pos);
        }
        if (state.hasBlockEntity()) {
            BlockEntity existing = blockEntities.get(pos);
            if (existing != null && existing.getType().isValid(state)) {
                existing.setBlockState(state);
            } else {
                BlockEntity created = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
                if (created != null) setBlockEntity(created);
            }
        }
        if (!isClientSide) {
            state.onPlace(this, pos, old, false);
        }
        // Unless flag 16 says the shapes are known, each neighbour fits its state to the new one.
        for (Direction side : Direction.values()) {
            BlockState neighbour = getBlockState(pos.relative(side));
            BlockState fitted = isClientSide || (flags & 16) != 0 ? neighbour
                    : neighbour.updateShape(side.getOpposite(), state, this, pos.relative(side), pos);
            if (fitted != neighbour) setBlock(pos.relative(side), fitted, flags);
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** Breaks the block at pos; with drop, what its loot table names and its container's contents (if it keeps them)
     *  fall. */
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop && !isClientSide) Block.dropResources(state, this, pos);
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** Tells the client about a change at pos; the server's level passes it on. */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** Comparators next to pos would re-read their signal; the stand-in has none. */
    public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {
    }

    public RegistryAccess registryAccess() {
        return RegistryAccess.EMPTY;
    }

    public RecipeManager getRecipeManager() {
        return RecipeManager.get();
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        recorded.add("sound " + sound.getLocation() + " at " + pos);
    }

    /** An explosion of the given radius: blocks within it go (unless NONE), entities within twice it are hurt. */
    public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction != ExplosionInteraction.NONE);
        explosion.explode();
        explosion.finalizeExplosion(true);
        return explosion;
    }

    public enum ExplosionInteraction {
        NONE,
        TNT
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && box.contains(e.getX(), e.getY(), e.getZ()) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        BlockEntity old = blockEntities.put(blockEntity.getBlockPos(), blockEntity);
        if (old != null && old != blockEntity) old.setRemoved();
        blockEntity.setLevel(this);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) removed.setRemoved();
    }

    /** NeoForge's lookup of a block's handler, such as its fluid handler from a side; null when it has none. */
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        return capability.getCapability(this, pos, null, null, context);
    }

    /** One game tick: every block entity's ticker, in placing order, then every entity. */
    public void tick() {
        gameTime++;
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.isRemoved()) e.tick();
        }
        entities.removeIf(Entity::isRemoved);
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            if (be.isRemoved()) continue;
            BlockState state = getBlockState(be.getBlockPos());
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                tickBlockEntity(entityBlock, state, be);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(EntityBlock block, BlockState state, T be) {
        BlockEntityTicker<T> ticker = block.getTicker(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) be.getType());
        if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
    }

    public List<BlockEntity> blockEntities() {
        return List.copyOf(blockEntities.values());
    }
}
