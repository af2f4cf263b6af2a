package com.galberen.endfield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galberen.endfield.block.ModBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class StartTest {
    @Test
    void launcherConstructsTheModAndItsRegistersListenOnTheModBus() {
        Launcher game = Launcher.boot();
        assertEquals(1, game.mods.stream().filter(m -> m.getModId().equals(ArknightsEndField.MOD_ID)).count());
        // The blocks' register has had its RegisterEvent from the mod bus, so it takes no more entries.
        assertThrows(IllegalStateException.class,
                () -> ModBlocks.BLOCKS.register("late", () -> new Block(BlockBehaviour.Properties.of())));
    }
}
