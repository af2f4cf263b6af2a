// Stand-in for Fabric API's FuelRegistry (not Fabric's code): the burn time in ticks of each fuel item, with the
// game's furnace values for the vanilla fuels held here; null for an item that is no fuel.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();
    private final Map<Item, Integer> fuels = new HashMap<>();

    private FuelRegistry() {
        fuels.put(Items.COAL, 1600);
        fuels.put(Items.BLAZE_ROD, 2400);
    }

    public Integer get(ItemLike item) {
        return fuels.get(item.asItem());
    }
}
