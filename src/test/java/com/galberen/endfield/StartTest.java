/*
 * Boots the game through Launcher and checks the mod's start-up. The mod must be constructed
 * exactly once, and its block register must refuse entries after its RegisterEvent. Each block in
 * the mod's namespace is then placed, broken with drops, and its item entities collected. The
 * drops must be one of the item sharing the block's id, or nothing when no item has that id.
 */
package com.galberen.endfield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galberen.endfield.block.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class StartTest {
    @Test
    void launcherConstructsTheModAndItsRegistersListenOnTheModBus() {
        Launcher game = Launcher.boot();
        // A count of exactly 1 catches the mod being constructed twice as well as not at all.
        assertEquals(1, game.mods.stream().filter(m -> m.getModId().equals(ArknightsEndField.MOD_ID)).count());
        // The blocks' register has had its RegisterEvent from the mod bus, so it takes no more entries.
        assertThrows(IllegalStateException.class,
                () -> ModBlocks.BLOCKS.register("late", () -> new Block(BlockBehaviour.Properties.of())));
    }

    @Test
    void aBrokenBlockDropsWhatItsLootTableNamesAndOneWithoutATableNothing() {
        Launcher game = Launcher.boot();
        BlockPos pos = new BlockPos(0, 64, 0);
        for (var id : BuiltInRegistries.BLOCK.keySet()) {
            if (!id.getNamespace().equals(ArknightsEndField.MOD_ID)) continue;
            // The world is reopened for each block before it is placed at the same position.
            game.openWorld();
            game.serverLevel.setBlock(pos, BuiltInRegistries.BLOCK.get(id).defaultBlockState(), 3);
            // Passing true makes the break drop items, which land as item entities inside the box
            // two blocks around pos.
            game.serverLevel.destroyBlock(pos, true);
            // A side cell, the sewage and the other blocks without an item of their own have no table.
            List<String> drops = game.serverLevel.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2)).stream()
                    .map(e -> e.getItem().getCount() + " " + BuiltInRegistries.ITEM.getKey(e.getItem().getItem())).toList();
            // An id with no item of its own looks up to AIR in the defaulted item registry, so
            // such a block expects no drops; any other expects exactly ["1 " + id].
            assertEquals(BuiltInRegistries.ITEM.get(id) == Items.AIR ? List.of() : List.of("1 " + id), drops, id.toString());
        }
    }
}
