// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemColors itemColors = new ItemColors();
    /**
     * A ServerPlayer here; the game's client player field is a LocalPlayer.
     */
    public ServerPlayer player;
    public AbstractContainerScreen<?> screen;

    public static Minecraft m_91087_() { return INSTANCE; }
    public ItemColors getItemColors() { return itemColors; }
}
