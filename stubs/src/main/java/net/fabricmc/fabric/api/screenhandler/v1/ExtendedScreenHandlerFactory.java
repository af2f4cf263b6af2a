// Stand-in for Fabric API's ExtendedScreenHandlerFactory (not Fabric's code): a menu provider that writes opening
// data for the client's menu; the stand-in's ServerPlayer.openMenu sends it.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public interface ExtendedScreenHandlerFactory extends MenuProvider {
    void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf);
}
