package com.galberen.endfield.screen.custom.powering;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * The thermal bank's screen: its fuel slot under a flame that burns down with the fuel.
 */
public class ThermalBankScreen extends PoweringScreen<ThermalBankScreenHandler> {
    public ThermalBankScreen(ThermalBankScreenHandler menu, Inventory inventory, Component title) {
        super(menu, inventory, title, "thermal_bank");
    }

    @Override
    protected void renderBg(GuiGraphics context, float delta, int mouseX, int mouseY) {
        super.renderBg(context, delta, mouseX, mouseY);
        if (menu.isBurning()) {
            // The flame sprite sits at u=176; its lower part is drawn, shrinking from the top.
            int height = menu.getScaledBurnTime();
            context.blit(texture, leftPos + 81, topPos + 50 - height, 176, 14 - height, 14, height);
        }
    }
}
