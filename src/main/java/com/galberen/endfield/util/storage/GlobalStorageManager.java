package com.galberen.endfield.util.storage;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The world's global item storage: a count per kind of item, up to CAPACITY items in all, saved with the world.
 */
public class GlobalStorageManager extends SavedData {
    public static final long CAPACITY = 100_000;
    private static final String NAME = "arknights_endfield_global_storage";

    private final Map<Item, Long> items = new LinkedHashMap<>();
    private long total;

    public static GlobalStorageManager get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(GlobalStorageManager::new, GlobalStorageManager::load), NAME);
    }

    /**
     * Stores as much of the stack as there is room for and returns that amount; the stack is left unchanged.
     */
    public long insert(ItemStack stack) {
        long stored = Math.min(stack.getCount(), CAPACITY - total);
        if (stack.isEmpty() || stored <= 0) return 0;
        items.merge(stack.getItem(), stored, Long::sum);
        total += stored;
        setDirty();
        return stored;
    }

    /** Count per item, in the order the kinds first came in. */
    public Map<Item, Long> getItems() {
        return items;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        items.forEach((item, count) -> {
            CompoundTag entry = new CompoundTag();
            entry.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
            entry.putLong("count", count);
            list.add(entry);
        });
        tag.put("Items", list);
        return tag;
    }

    public static GlobalStorageManager load(CompoundTag tag, HolderLookup.Provider registries) {
        GlobalStorageManager storage = new GlobalStorageManager();
        ListTag list = tag.getList("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            long count = entry.getLong("count");
            storage.items.put(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.getString("id"))), count);
            storage.total += count;
        }
        return storage;
    }
}
