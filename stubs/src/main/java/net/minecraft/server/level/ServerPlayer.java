// Stand-in for Minecraft's ServerPlayer (not Minecraft's code): the player as the server knows it. openMenu makes
// the server's menu, writes the opening data, makes the client's menu through the menu type's factory for the
// local player (Minecraft.getInstance().player), opens the screen bound to that type and keeps the menus in step;
// its tick broadcasts the open menu's changes.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    @Override
    public void tick() {
        // Only broadcasts the menu's changes; Minecraft's tick also closes a menu whose stillValid
        // fails, among much else.
        containerMenu.broadcastChanges();
    }

    @Override
    public OptionalInt openMenu(MenuProvider provider) {
        return openMenu(provider, provider instanceof ExtendedScreenHandlerFactory factory
                ? buf -> factory.writeScreenOpeningData(this, buf) : null);
    }

    @Override
    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        if (containerMenu != inventoryMenu) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(level().registryAccess());
        if (extraDataWriter != null) extraDataWriter.accept(buf);
        LocalPlayer client = Minecraft.getInstance().player;
        if (client != null) {
            AbstractContainerMenu clientMenu = menu.getType().create(containerCounter, client.getInventory(), buf);
            client.containerMenu = clientMenu;
            openScreen(clientMenu, client, provider.getDisplayName());
            menu.setSynchronizer(new ContainerSynchronizer() {
                @Override
                public void sendSlotChange(AbstractContainerMenu m, int slot, ItemStack stack) {
                    clientMenu.setItem(slot, 0, stack);
                }

                @Override
                public void sendDataChange(AbstractContainerMenu m, int id, int value) {
                    clientMenu.setData(id, value);
                }
            });
        }
        containerMenu = menu;
        return OptionalInt.of(containerCounter);
    }

    @SuppressWarnings("unchecked")
    private static <T extends AbstractContainerMenu> void openScreen(T menu, LocalPlayer player, Component title) {
        MenuScreens.getScreenFactory((MenuType<T>) menu.getType())
                .ifPresent(factory -> Minecraft.getInstance().setScreen(factory.create(menu, player.getInventory(), title)));
    }
}
