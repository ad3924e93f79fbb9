/*
 * Registers the duplicator's menu type in a deferred register, which needs register called with
 * the mod event bus. IForgeMenuType.create makes a type whose client factory receives the extra
 * data buffer, so DormeRelMenu::new gets the position that NetworkHooks.openScreen wrote in
 * DormeRelBlock.
 */
package com.dormerel.container;

import com.dormerel.DormeRel;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, DormeRel.MOD_ID);

    public static final RegistryObject<MenuType<DormeRelMenu>> ITEM_DUPLICATOR_MENU =
            MENUS.register("item_duplicator_menu", () -> IForgeMenuType.create(DormeRelMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
