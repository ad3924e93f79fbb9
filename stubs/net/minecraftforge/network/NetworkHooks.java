// Stand-in for Forge 47.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    /**
     * Fixed window id 1; opens the screen locally, Forge sends a packet.
     */
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
        AbstractContainerMenu menu = containerSupplier.m_7208_(1, player.m_150109_(), player);
        menu.remote = menu.getType().create(1, player.m_150109_(), new FriendlyByteBuf().m_130064_(pos));
        player.f_36096_ = menu;
        MenuScreens.open(menu.remote, player.m_150109_(), containerSupplier.m_5446_());
    }
}
