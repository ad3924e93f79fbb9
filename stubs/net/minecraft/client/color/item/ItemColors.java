// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.color.item;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private final Map<Item, ItemColor> colors = new HashMap<>();

    public void m_92689_(ItemColor color, ItemLike... items) {
        for (ItemLike item : items) { colors.put(item.m_5456_(), color); }
    }
    /**
     * Throws for an item with no colour; the game returns -1.
     */
    public int getColor(ItemStack stack, int tintIndex) { return colors.get(stack.m_41720_()).m_92671_(stack, tintIndex); }
}
