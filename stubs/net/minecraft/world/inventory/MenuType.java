// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) { this.constructor = constructor; }
    /**
     * Throws on plain suppliers, where Forge falls back to them.
     */
    public T create(int windowId, Inventory playerInv, FriendlyByteBuf extraData) { return ((IContainerFactory<T>) constructor).create(windowId, playerInv, extraData); }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int id, Inventory inventory);
    }
}
