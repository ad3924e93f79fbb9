/*
 * Creates a recipe-serializer deferred register namespaced by the mod id and attaches it to the
 * mod event bus through register; this class adds no serializers to it.
 */
package com.dormerel.block;

import com.dormerel.DormeRel;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.f_256764_, DormeRel.MOD_ID);

    public static void register(IEventBus eventBus) {
        RECIPE_SERIALIZERS.register(eventBus);
    }
}
