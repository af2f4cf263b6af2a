/*
 * Block item for the gun tower block, drawn by GeckoLib through a GunTowerItemRenderer that is
 * made on first draw.
 */
package com.galberen.endfield.item.custom;

import com.galberen.endfield.renderer.item.GunTowerItemRenderer;

import net.minecraft.world.level.block.Block;

public class GunTowerItem extends ModGeoBlockItem {
    public GunTowerItem(Block block, Properties settings) {
        super(block, settings, GunTowerItemRenderer::new);
    }
}
