// Stand-in for Minecraft's SoundEvents (not Minecraft's code): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent ARROW_SHOOT = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("entity.arrow.shoot"));
}
