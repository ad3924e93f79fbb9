// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.IForgeRegistry;

// The registries themselves stand for their keys
public class Registries {
    public static final IForgeRegistry<RecipeSerializer<?>> f_256764_ = new IForgeRegistry<>();
    public static final IForgeRegistry<CreativeModeTab> f_279569_ = new IForgeRegistry<>();
}
