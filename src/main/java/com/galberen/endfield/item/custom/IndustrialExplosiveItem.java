/*
 * Turns a right-click into a thrown IndustrialExplosiveEntity on the server, while both sides take
 * one item from the held stack.
 */
package com.galberen.endfield.item.custom;

import com.galberen.endfield.entity.custom.IndustrialExplosiveEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown the way the player looks; one is used up.
 */
public class IndustrialExplosiveItem extends Item {
    public IndustrialExplosiveItem(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide()) {
            IndustrialExplosiveEntity explosive = new IndustrialExplosiveEntity(level, player);
            // Gives the projectile the held stack as its displayed item. This happens before the
            // count is reduced further down.
            explosive.setItem(stack);
            // Aimed along the player's current pitch and yaw, with no roll offset, speed 1.5 and
            // spread 1.0.
            explosive.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(explosive);
        }
        stack.shrink(1);
        // Reports success on the client and consume on the server, so only the client swings the
        // hand.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
