package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.ArknightsEndField;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * A rig's screen: textures/gui/NAME.png, with the progress arrow (at u=176 in the texture) while the rig works.
 */
public abstract class BaseRigScreen<H extends BaseRigScreenHandler> extends AbstractContainerScreen<H> {
    private final ResourceLocation texture;

    protected BaseRigScreen(H handler, Inventory inventory, Component title, String name) {
        super(handler, inventory, title);
        texture = ResourceLocation.fromNamespaceAndPath(ArknightsEndField.MOD_ID, "textures/gui/" + name + ".png");
    }

    @Override
    protected void renderBg(GuiGraphics context, float delta, int mouseX, int mouseY) {
        context.blit(texture, leftPos, topPos, 0, 0, imageWidth, imageHeight);
        if (menu.isWorking()) {
            context.blit(texture, leftPos + 50, topPos + 35, 176, 0, menu.getScaledProgress(), 16);
        }
    }

    @Override
    public void render(GuiGraphics context, int mouseX, int mouseY, float delta) {
        super.render(context, mouseX, mouseY, delta);
        renderTooltip(context, mouseX, mouseY);
    }
}
