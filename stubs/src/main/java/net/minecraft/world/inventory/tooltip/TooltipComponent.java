// Stand-in for Minecraft's TooltipComponent (not Minecraft's code): an image part of a tooltip.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
