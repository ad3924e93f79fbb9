/*
 * Bootstraps the mod. The constructor registers a common config spec, attaches the creative tab,
 * item, block, block-entity, menu-type and recipe-serializer deferred registers to the mod event
 * bus, and adds two setup listeners. Common setup queues network message registration. Client
 * setup queues an item tint and the binding of the duplicator menu to its screen. The tab's icon
 * and contents are suppliers, so ModBlocks.ITEM_DUPLICATOR_BLOCK.get() runs only when the tab is
 * built or shown, not when this class loads.
 */
package com.dormerel;

import com.dormerel.block.ModBlocks;
import com.dormerel.block.ModItems;
import com.dormerel.block.ModRecipes;
import com.dormerel.block.entity.ModBlockEntities;
import com.dormerel.container.ModMenuTypes;
import com.dormerel.network.ModMessages;
import com.dormerel.screen.DormeRelScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(DormeRel.MOD_ID)
public class DormeRel {

    /**
     * Serves as both the namespace for every deferred register here and the logger name, so
     * changing it changes every registry id the mod creates.
     */
    public static final String MOD_ID = "duplicator";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Only takes effect once the constructor attaches it to the mod event bus; until then the tab
     * below is just a pending entry.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The tab has a fixed title, and both its icon and its only listed entry come from the
     * duplicator block.
     */
    public static final RegistryObject<CreativeModeTab> DUPLICATOR_TAB = CREATIVE_MODE_TABS.register("duplicator_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Item Duplicator"))
                    .m_257737_(() -> ModBlocks.ITEM_DUPLICATOR_BLOCK.get().m_5456_().m_7968_())
                    .m_257501_((itemDisplayParameters, output) -> {
                        output.m_246326_(ModBlocks.ITEM_DUPLICATOR_BLOCK.get());
                    })
                    .m_257652_());

    public DormeRel() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The spec comes from the mod's own com.dormerel.config.ModConfig class, which differs
        // from the Forge ModConfig whose Type enum is named first.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, com.dormerel.config.ModConfig.SPEC);

        CREATIVE_MODE_TABS.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers message registration to a queued task instead of running it inside
        // the setup event handler itself.
        event.enqueueWork(() -> {
            ModMessages.register();
        });
        LOGGER.info("Item Duplicator mod loaded successfully!");
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // Gives the duplicator block's item a constant 0x00FF00 colour, whatever the tint
            // index.
            Minecraft.m_91087_().getItemColors().m_92689_((stack, tintIndex) -> 0x00FF00, ModBlocks.ITEM_DUPLICATOR_BLOCK.get());
            // Binds the duplicator menu type to DormeRelScreen, so opening that menu on the client
            // builds this screen.
            MenuScreens.m_96206_(ModMenuTypes.ITEM_DUPLICATOR_MENU.get(), DormeRelScreen::new);
        });
    }
}
