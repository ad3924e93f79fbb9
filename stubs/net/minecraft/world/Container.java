// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public interface Container {
    List<ItemStack> stacks();

    default int m_6643_() { return stacks().size(); }
    default ItemStack m_8020_(int slot) { return stacks().get(slot); }
    default void m_6836_(int slot, ItemStack stack) { stacks().set(slot, stack); m_6596_(); }
    default ItemStack m_7407_(int slot, int amount) { ItemStack removed = m_8020_(slot).m_41620_(amount); m_6596_(); return removed; }
    /**
     * A no-op here; the real method is abstract.
     */
    default void m_6596_() {}
}
