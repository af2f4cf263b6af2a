/*
 * Drives the client through a booted Launcher and reads what RenderSystem recorded as drawn: kind,
 * what, position, colour and height. The helpers place items at y 0 and aim at a block's top face.
 * They also collect one frame's draws of a kind and move the pointer in GUI coordinates. The tests
 * cover the bindings of screens, block entity renderers, sewage render layers and the storage key.
 * They also cover placement ghosts and outlines, the shared machine renderer, GeckoLib items, the
 * refining screen's gauges and tooltips, storage deposits and the height of a pylon's cable.
 */
package com.galberen.endfield.client;

import static net.minecraft.core.Direction.NORTH;
import static net.minecraft.core.Direction.UP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galberen.endfield.block.ElectrifiableDevice;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.fluid.ModFluids;
import com.galberen.endfield.item.ModItems;
import com.galberen.endfield.item.custom.powering.ThermalBankItem;
import com.galberen.endfield.renderer.block.MachineRenderer;
import com.galberen.endfield.screen.custom.logicitis.StorageScreen;
import com.galberen.endfield.screen.custom.production1.RefiningUnitScreen;
import com.galberen.endfield.util.ModKeyBindings;
import com.galberen.endfield.util.storage.GlobalStorageManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoItem;

import standin.Launcher;

class ClientTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own booted game.
     */
    final Launcher game = Launcher.boot();
    final Minecraft mc = Minecraft.getInstance();

    <T> T place(ItemLike item, int x, int z) {
        return game.place(item, new BlockPos(x, 0, z));
    }

    static BlockHitResult hit(BlockPos pos) {
        // A hit on the block's top face; placing against it puts the new block in the cell above,
        // which is why ghosts appear at y 1.
        return new BlockHitResult(Vec3.atCenterOf(pos), UP, pos, false);
    }

    List<RenderSystem.Drawn> frame(String kind) {
        // Clearing first leaves only this frame's draws, which are then kept by kind, such as
        // model, blit, tooltip or vertex.
        RenderSystem.clearDrawn();
        game.frame();
        return RenderSystem.drawn().stream().filter(d -> d.kind().equals(kind)).toList();
    }

    /** Moves the pointer to a GUI position (the window has more pixels than the GUI). */
    void pointAt(int x, int y) {
        // Needs an open screen, since mc.screen.width is read; e.g. a window 854 pixels wide over
        // a GUI 427 wide gives scale 2, so GUI point (10, 20) moves the pointer to pixel (20, 40).
        double scale = mc.getWindow().getScreenWidth() / (double) mc.screen.width;
        mc.mouseHandler.onMove(0, x * scale, y * scale);
    }

    @Test
    void theClientBindsEveryScreenRendererRenderLayerAndKey() {
        // Walks every menu type in the registry, not only the mod's, so each one must have a
        // screen factory.
        for (var id : BuiltInRegistries.MENU.keySet()) {
            assertTrue(MenuScreens.getScreenFactory(BuiltInRegistries.MENU.get(id)).isPresent(), id.toString());
        }
        for (BlockEntityType<?> type : List.of(ModBlockEntities.ELECTRIC_PYLON.get(), ModBlockEntities.RELAY_TOWER.get(),
                ModBlockEntities.PORTABLE_ORIGINIUM_RIG.get(), ModBlockEntities.ELECTRIC_MINING_RIG.get(),
                ModBlockEntities.ELECTRIC_MINING_RIG_MK_II.get(), ModBlockEntities.FLUID_PUMP.get(), ModBlockEntities.FLUID_TANK.get(),
                ModBlockEntities.BEAM_TOWER.get(), ModBlockEntities.MEDICAL_TOWER.get(),
                ModBlockEntities.OMNIDIRECTIONAL_SONIC_TOWER.get(), ModBlockEntities.SURGE_TOWER.get())) {
            // A block entity created with a null level is enough to look up the renderer
            // registered for its type.
            assertNotNull(mc.getBlockEntityRenderDispatcher().getRenderer(type.create(BlockPos.ZERO, null)));
        }
        // Both the still and the flowing sewage state must use the translucent layer.
        assertSame(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(ModFluids.STILL_SEWAGE.get().defaultFluidState()));
        assertSame(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(ModFluids.FLOWING_SEWAGE.get().defaultFluidState()));
        // The key counts as bound only once it appears in the options' key mappings.
        assertTrue(List.of(mc.options.keyMappings).contains(ModKeyBindings.OPEN_STORAGE));
    }

    @Test
    void holdingAMachineDrawsItsGhostAndAGreenOutlineOnTheNeighbouringCellOnly() {
        BlockPos ground = BlockPos.ZERO;
        game.serverLevel.setBlock(ground, Blocks.STONE.defaultBlockState(), 3);
        game.localPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ELECTRIC_MINING_RIG.get()));
        // The ghost goes in the cell above the stone at the origin, so its y is 1; alpha 0.5 makes
        // it half see-through.
        mc.hitResult = hit(ground);
        RenderSystem.Drawn ghost = frame("model").get(0);
        assertEquals("arknights_endfield:geo/electric_mining_rig.geo.json", ghost.what());
        assertEquals(1, ghost.pos().y, 1e-4);
        assertEquals(0.5f, ghost.colour().w, 1e-4);
        List<RenderSystem.Drawn> outline = RenderSystem.drawn().stream().filter(d -> d.what().equals("lines")).toList();
        // All 24 line draws belong to the outline; each must be green (green 1, red under 0.5) and
        // above y 0.99, so none outline the ground block itself.
        assertEquals(24, outline.size());
        assertTrue(outline.stream().allMatch(d -> d.colour().y == 1f && d.colour().x < 0.5f && d.pos().y > 0.99f));

        // A block filling the target cell removes the ghost.
        game.serverLevel.setBlock(ground.above(), Blocks.STONE.defaultBlockState(), 3);
        assertEquals(0, frame("model").size());
        game.serverLevel.removeBlock(ground.above(), false);
        // Any open screen, here an empty anonymous one, also stops the ghost from being drawn.
        mc.setScreen(new Screen(Component.literal("Game Menu")) {
        });
        assertEquals(0, frame("model").size());
    }

    @Test
    void everyMachineOnTheSharedRendererIsDrawnPlacedAndAsAGhost() {
        // Counting the checked machines keeps the loop from passing on zero matches; 23 must use
        // MachineRenderer.
        int machines = 0;
        for (var id : BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet()) {
            BlockEntityType<?> type = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id);
            // Only types whose renderer is a MachineRenderer are tested; all others are skipped.
            if (!(mc.getBlockEntityRenderDispatcher().getRenderer(type.create(BlockPos.ZERO, null)) instanceof MachineRenderer)) continue;
            machines++;
            // The machine's item is looked up by the block entity type's id, so the two must share
            // it.
            Item item = BuiltInRegistries.ITEM.get(id);
            game.openWorld();
            game.serverLevel.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 3);
            game.localPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
            mc.hitResult = hit(BlockPos.ZERO);
            // The model path is built from the id, e.g. electric_mining_rig gives
            // arknights_endfield:geo/electric_mining_rig.geo.json.
            List<String> model = List.of("arknights_endfield:geo/" + id.getPath() + ".geo.json");
            assertEquals(model, frame("model").stream().map(RenderSystem.Drawn::what).toList());
            assertEquals(24, RenderSystem.drawn().stream().filter(d -> d.what().equals("lines")).count());
            // Placed at (0, 5), away from the ghost cell; with the hand emptied no ghost is drawn,
            // so the one model left is the placed machine.
            place(item, 0, 5);
            game.localPlayer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
            assertEquals(model, frame("model").stream().map(RenderSystem.Drawn::what).toList());
        }
        assertEquals(23, machines);
    }

    @Test
    void aGeckoLibItemIsDrawnByItsRendererOnlyThroughItsBuiltinEntityModel() {
        GuiGraphics gui = new GuiGraphics(mc, mc.renderBuffers().bufferSource());
        RenderSystem.clearDrawn();
        // Each registered GeoItem is drawn once through GUI item rendering.
        for (Item item : BuiltInRegistries.ITEM) {
            if (item instanceof GeoItem) gui.renderItem(new ItemStack(item), 0, 0);
        }
        // 13 model draws must come out of this loop, one for each GeckoLib item.
        assertEquals(13, RenderSystem.drawn().stream().filter(d -> d.kind().equals("model")).count());
        RenderSystem.clearDrawn();
        // An item the registry doesn't hold has no model file.
        gui.renderItem(new ItemStack(new ThermalBankItem(ModBlocks.THERMAL_BANK.get(), new Item.Properties())), 0, 0);
        // A plain item that is not a GeckoLib item, drawn next for comparison.
        gui.renderItem(new ItemStack(ModItems.INDUSTRIAL_EXPLOSIVE.get()), 0, 0);
        // The unregistered item is recorded as air, and neither draw is a model.
        assertEquals(List.of("item minecraft:air", "item arknights_endfield:industrial_explosive"),
                RenderSystem.drawn().stream().map(d -> d.kind() + " " + d.what()).toList());
    }

    @Test
    void theRefiningScreenDrawsItsTextureArrowAndGaugesWithTooltips() {
        WorldlyContainer unit = place(ModItems.REFINING_UNIT.get(), 0, 0);
        // Water goes in through the unit's fluid capability on its north side.
        IFluidHandler water = game.serverLevel.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.ZERO, NORTH);
        water.fill(new FluidStack(Fluids.WATER, 2500), IFluidHandler.FluidAction.EXECUTE);
        unit.setItem(0, new ItemStack(Items.RAW_IRON));
        // Using the block on the server must open the refining screen on the client.
        game.serverLevel.getBlockState(BlockPos.ZERO).useWithoutItem(game.serverLevel, game.serverPlayer, hit(BlockPos.ZERO));
        assertInstanceOf(RefiningUnitScreen.class, mc.screen);
        // 100 charge before each of 20 ticks keeps the unit running long enough for the progress
        // arrow to have height.
        for (int i = 0; i < 20; i++) {
            ((ElectrifiableDevice) unit).receiveElectricCharge(100);
            game.tick(1);
        }
        // The 176×166 background is centred; e.g. a 427×240 screen gives left (427-176)/2 = 125
        // and top (240-166)/2 = 37.
        int left = (mc.screen.width - 176) / 2, top = (mc.screen.height - 166) / 2;
        // Points at the water gauge so its tooltip shows in the next frame.
        pointAt(left + 45, top + 40);
        List<RenderSystem.Drawn> blits = frame("blit");
        // The first blit is the background texture and the second is the progress arrow at (85,
        // 30) from the corner.
        assertEquals("arknights_endfield:textures/gui/refining_unit.png", blits.get(0).what());
        RenderSystem.Drawn arrow = blits.get(1);
        assertEquals(List.of(left + 85, top + 30), List.of((int) arrow.pos().x, (int) arrow.pos().y));
        assertTrue(arrow.height() > 0);
        // 2500 of 10000 water is a quarter of the 64px gauge, tinted blue; no sewage yet draws no sewage bar.
        List<RenderSystem.Drawn> gauge = blits.stream().filter(d -> d.what().equals("minecraft:textures/block/water_still.png")).toList();
        // Heights are summed over every water-texture blit because the bar may be drawn in several
        // pieces.
        assertEquals(16, gauge.stream().mapToInt(RenderSystem.Drawn::height).sum());
        assertTrue(gauge.stream().allMatch(d -> d.colour().z == 1f && d.colour().x < 0.5f));
        // 2500 units shows as 2, since whole buckets of 1000 are counted, out of a 10-bucket tank.
        assertEquals(List.of("2 / 10 B"), frame("tooltip").stream().map(RenderSystem.Drawn::what).toList());
        // x + 125 lies over the sewage gauge.
        pointAt(left + 125, top + 40);
        assertEquals(List.of("No sewage"), frame("tooltip").stream().map(RenderSystem.Drawn::what).toList());
    }

    @Test
    void theStorageKeyOpensTheStorageScreenWhereClickingAStackDepositsIt() {
        // Both the client and server copies get the stone: the screen shows the client's, while
        // the deposit must empty the server's.
        game.localPlayer.getInventory().setItem(0, new ItemStack(Items.STONE, 5));
        game.serverPlayer.getInventory().setItem(0, new ItemStack(Items.STONE, 5));
        ModKeyBindings.OPEN_STORAGE.setDown(true);
        ModKeyBindings.OPEN_STORAGE.setDown(false);
        game.tick(1);
        // One tick after a press and release must be enough for the request and the screen to
        // open.
        StorageScreen screen = assertInstanceOf(StorageScreen.class, mc.screen);
        // The first slot backed by the player's inventory that holds stone, rather than a slot
        // showing storage.
        Slot stone = screen.getMenu().slots.stream()
                .filter(s -> s.container instanceof Inventory && s.getItem().is(Items.STONE)).findFirst().orElseThrow();
        // The 1 pixel offset places the pointer just inside the slot rather than on its corner.
        int x = (screen.width - 176) / 2 + stone.x + 1, y = (screen.height - 166) / 2 + stone.y + 1;
        pointAt(x, y);
        // One frame is drawn first so the screen has processed the pointer over the slot before
        // the click.
        game.frame();
        screen.mouseClicked(x, y, 0);
        assertEquals(0, game.serverPlayer.getInventory().getItem(0).getCount());
        // All 5 stone must leave slot 0 and reach storage, whose counts are longs.
        assertEquals(5L, GlobalStorageManager.get(game.serverLevel).getItems().get(Items.STONE));
    }

    @Test
    void aPylonLinkedToARelayTowerDrawsItsCableFromHeight7ToHeight10() {
        // The core at x 0, the relay tower 20 blocks away and the pylon 25 blocks beyond the
        // relay.
        place(ModItems.PROTOCOL_ANCHOR_CORE.get(), 0, 0);
        place(ModItems.RELAY_TOWER.get(), 20, 0);
        place(ModItems.ELECTRIC_PYLON.get(), 45, 0);
        game.tick(2);
        // An empty hand draws no placement outline, so every line drawn belongs to a cable.
        game.localPlayer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        List<RenderSystem.Drawn> cable = frame("vertex").stream().filter(d -> d.what().equals("lines")).toList();
        // The relay tower's own cable to the core comes first, then the pylon's.
        assertEquals(4, cable.size());
        // Block centres at their heights: the pylon end at (45.5, 7.5) and the relay end at (20.5,
        // 10.5), i.e. 7 and 10 above y 0 plus half a block.
        assertEquals(List.of(45.5f, 7.5f, 20.5f, 10.5f),
                List.of(cable.get(2).pos().x, cable.get(2).pos().y, cable.get(3).pos().x, cable.get(3).pos().y));
    }
}
