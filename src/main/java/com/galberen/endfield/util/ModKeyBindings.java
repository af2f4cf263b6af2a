package com.galberen.endfield.util;

import com.galberen.endfield.network.OpenStoragePacket;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The mod's keys: G asks the server to open the global storage screen.
 */
public class ModKeyBindings {
    public static final KeyMapping OPEN_STORAGE = new KeyMapping("key.arknights_endfield.open_storage",
            71, "key.categories.arknights_endfield"); // GLFW_KEY_G

    public static void register(RegisterKeyMappingsEvent event) {
        event.register(OPEN_STORAGE);
        NeoForge.EVENT_BUS.addListener(ModKeyBindings::onClientTick);
    }

    private static void onClientTick(ClientTickEvent.Post event) {
        // Every press since the last tick sends one request.
        while (OPEN_STORAGE.consumeClick()) {
            PacketDistributor.sendToServer(new OpenStoragePacket());
        }
    }
}
