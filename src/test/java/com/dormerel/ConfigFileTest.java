/*
 * Checks that a config file written before the game starts sets the speed, the amount and the
 * whitelist. The test then switches the filter settings at run time to show how the whitelist and
 * blacklist rules combine in ModConfig.canDuplicateItem.
 */
package com.dormerel;

import static org.junit.jupiter.api.Assertions.*;

import com.dormerel.block.ModBlocks;
import com.dormerel.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.host.Game;

import org.junit.jupiter.api.Test;

/** In a JVM of its own: the game reads the config file once, as the mod constructs. */
class ConfigFileTest {

    @Test
    void duplicatorFollowsTheConfigFileAndItsFilterModes() throws Exception {
        Path file = Files.createDirectories(Path.of("config")).resolve("duplicator-common.toml");
        Files.writeString(file, "[\"Item Duplicator Settings\"]\nduplicationSpeed = 5\nduplicationAmount = 4\n"
                + "[\"Item Filter Settings\"]\nuseWhitelist = true\nwhitelistItems = [\"minecraft:iron_ingot\"]\n");
        Game game = Game.start(DormeRel.class);
        // Deleting the file right after start shows that the values come from the single read at
        // construction.
        Files.delete(file);
        var menu = game.open(ModBlocks.ITEM_DUPLICATOR_BLOCK.get(), new BlockPos(0, 0, 2));
        game.shiftClickIn("minecraft:iron_ingot", 1);
        game.press();
        // With speed 5, the fifth tick makes the first copy, and amount 4 puts four ingots in the
        // output.
        game.tick(5);
        assertEquals("4 minecraft:iron_ingot", menu.f_38839_.get(1).m_7993_().toString());
        assertFalse(ModConfig.canDuplicateItem("minecraft:diamond"));

        ModConfig.USE_BLACKLIST.set(true);
        ModConfig.BLACKLIST_ITEMS.set(List.of("minecraft:iron_ingot"));
        assertTrue(ModConfig.canDuplicateItem("minecraft:iron_ingot"), "the whitelist wins");
        ModConfig.WHITELIST_ITEMS.set(List.of());
        assertFalse(ModConfig.canDuplicateItem("minecraft:iron_ingot"), "an empty whitelist allows nothing");
        ModConfig.USE_WHITELIST.set(false);
        assertTrue(ModConfig.canDuplicateItem("minecraft:diamond"));
        // Iron is now blacklisted and the whitelist is off, so five more ticks add nothing and the
        // output stays at 4.
        game.tick(5);
        assertEquals("4 minecraft:iron_ingot", menu.f_38839_.get(1).m_7993_().toString());
        ModConfig.USE_BLACKLIST.set(false);
        assertTrue(ModConfig.canDuplicateItem("minecraft:iron_ingot"));
    }
}
