// Stand-in for Minecraft's Enemy (not Minecraft's code): marks a hostile mob.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
