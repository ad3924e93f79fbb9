/*
 * Declares the duplicator block and its block item through deferred registers. The BlockItem goes
 * into ModItems.ITEMS and calls get() on the block only inside its supplier, which runs after the
 * block registry event. register attaches just BLOCKS to the bus, so ModItems.ITEMS needs
 * attaching separately for the item to exist.
 */
package com.dormerel.block;

import com.dormerel.DormeRel;
import com.dormerel.block.custom.DormeRelBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, DormeRel.MOD_ID);

    public static final RegistryObject<Block> ITEM_DUPLICATOR_BLOCK = BLOCKS.register("item_duplicator",
            () -> new DormeRelBlock(Block.Properties.m_284310_()));

    public static final RegistryObject<Item> ITEM_DUPLICATOR_BLOCK_ITEM = ModItems.ITEMS.register("item_duplicator",
            () -> new BlockItem(ITEM_DUPLICATOR_BLOCK.get(), new Item.Properties()));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
