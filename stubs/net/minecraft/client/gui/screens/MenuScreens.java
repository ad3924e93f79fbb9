// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        SCREENS.put(type, factory);
    }
    public static void open(AbstractContainerMenu menu, Inventory inventory, Component title) {
        AbstractContainerScreen<?> screen = SCREENS.get(menu.getType()).m_96214_(menu, inventory, title);
        // Always 427 by 240 here; the game sizes the screen from its window.
        screen.m_6575_(Minecraft.m_91087_(), 427, 240);
        Minecraft.m_91087_().screen = screen;
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
