// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component displayName;
    private Supplier<ItemStack> iconGenerator;
    private DisplayItemsGenerator displayItemsGenerator;

    public static Builder builder() { return new Builder(new CreativeModeTab()); }
    public Component getDisplayName() { return displayName; }
    /**
     * Calls the supplier on every call; the game caches the icon stack.
     */
    public ItemStack getIconItem() { return iconGenerator.get(); }
    /**
     * Reruns the generator on every call; the game returns a list built once when the tab's
     * contents are built.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItemsGenerator.m_257865_(new ItemDisplayParameters(), items::add);
        return items;
    }

    public record Builder(CreativeModeTab tab) {
        public Builder m_257941_(Component displayName) { tab.displayName = displayName; return this; }
        public Builder m_257737_(Supplier<ItemStack> iconGenerator) { tab.iconGenerator = iconGenerator; return this; }
        public Builder m_257501_(DisplayItemsGenerator displayItemsGenerator) { tab.displayItemsGenerator = displayItemsGenerator; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }

    public record ItemDisplayParameters() {}

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246342_(ItemStack stack);
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item, 1)); }
    }
}
