// Stand-in for Minecraft's CompoundTag (not Minecraft's code): named values; a missing key reads as 0, false, "" or
// an empty tag, as the game's does.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        return values.get(key) instanceof Number n ? n.longValue() : 0L;
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value ? 1 : 0);
    }

    public boolean getBoolean(String key) {
        return getInt(key) != 0;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public Tag put(String key, Tag tag) {
        values.put(key, tag);
        return tag;
    }

    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    public ListTag getList(String key, int elementType) {
        // The element type is ignored here, while the game's returns an empty list unless the
        // stored list holds that type.
        return values.get(key) instanceof ListTag t ? t : new ListTag();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
