/*
 * Registers the duplicator's block entity type as "item_duplicator_block_entity", built with
 * DormeRelBlockEntity::new and tied to ModBlocks.ITEM_DUPLICATOR_BLOCK. The builder sits inside a
 * supplier, so the block is fetched only when the register fires, not when this class loads.
 * register attaches the register to the mod event bus.
 */
package com.dormerel.block.entity;

import com.dormerel.DormeRel;
import com.dormerel.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, DormeRel.MOD_ID);

    public static final RegistryObject<BlockEntityType<DormeRelBlockEntity>> ITEM_DUPLICATOR_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("item_duplicator_block_entity",
                    () -> BlockEntityType.Builder.m_155273_(DormeRelBlockEntity::new,
                            ModBlocks.ITEM_DUPLICATOR_BLOCK.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
