// Stand-in for Minecraft's DataComponents (not Minecraft's code): the kinds of item stack data that are named here.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

public final class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>() {
    };
}
