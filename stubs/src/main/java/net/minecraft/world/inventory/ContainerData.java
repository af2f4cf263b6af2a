// Stand-in for Minecraft's ContainerData (not Minecraft's code): integer values a menu syncs to the client.
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);

    void set(int index, int value);

    int getCount();
}
