// Stand-in for Minecraft's MenuType (not Minecraft's code): a registered kind of menu.
package net.minecraft.world.inventory;

public class MenuType<T> {
}
