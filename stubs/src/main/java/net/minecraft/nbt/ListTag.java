// Stand-in for Minecraft's ListTag (not Minecraft's code): a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag getCompound(int index) {
        return get(index) instanceof CompoundTag t ? t : new CompoundTag();
    }
}
