/*
 * Declares a Forge config spec with two sections, one for duplicator timing and amount and one for
 * item filtering, and builds `SPEC` once at the end of the static initializer. Static getters read
 * the live values of each entry. `canDuplicateItem` combines the two filter flags and their ID
 * lists into a single yes/no answer. The whitelist flag is checked first, so when both flags are
 * on, the blacklist is never consulted.
 */
package com.dormerel.config;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Final and assigned only as the last step of the static block, after every define call, so
     * all entries defined there are part of the built spec.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Non-final handles filled in by the static block below and read only through the static
     * getters.
     */
    public static ForgeConfigSpec.IntValue DUPLICATION_SPEED;
    public static ForgeConfigSpec.IntValue DUPLICATION_AMOUNT;
    public static ForgeConfigSpec.BooleanValue USE_WHITELIST;
    public static ForgeConfigSpec.BooleanValue USE_BLACKLIST;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> WHITELIST_ITEMS;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST_ITEMS;

    static {
        // Each push opens a named section, and the matching pop must run before the next section
        // is pushed so entries land in the right group.
        BUILDER.push("Item Duplicator Settings");

        DUPLICATION_SPEED = BUILDER
                .comment("复制速度（ticks），默认为20 ticks（1秒）")
                .defineInRange("duplicationSpeed", 20, 1, 7200);

        DUPLICATION_AMOUNT = BUILDER
                .comment("每次复制的物品数量，默认为1")
                .defineInRange("duplicationAmount", 1, 1, 64);

        BUILDER.pop();

        BUILDER.push("Item Filter Settings");

        USE_WHITELIST = BUILDER
                .comment("是否启用白名单模式。启用后只有白名单中的物品可以复制。默认为false")
                .define("useWhitelist", false);

        USE_BLACKLIST = BUILDER
                .comment("是否启用黑名单模式。启用后黑名单中的物品无法复制。默认为false")
                .define("useBlacklist", false);

        // 白名单默认示例
        List<String> defaultWhitelist = Arrays.asList(
                "minecraft:diamond",
                "minecraft:gold_ingot",
                "minecraft:iron_ingot"
        );

        // The validator accepts an entry only if it is a String containing a colon, so
        // "minecraft:diamond" passes and "diamond" is rejected.
        WHITELIST_ITEMS = BUILDER
                .comment("白名单物品ID列表。格式：modid:item_id")
                .defineList("whitelistItems", defaultWhitelist,
                        item -> item instanceof String && ((String) item).contains(":"));

        // 黑名单默认示例
        List<String> defaultBlacklist = Arrays.asList(
                "minecraft:bedrock",
                "minecraft:command_block",
                "minecraft:structure_block",
                "minecraft:chain_command_block",
                "minecraft:repeating_command_block"
        );

        BLACKLIST_ITEMS = BUILDER
                .comment("黑名单物品ID列表。格式：modid:item_id")
                .defineList("blacklistItems", defaultBlacklist,
                        item -> item instanceof String && ((String) item).contains(":"));

        BUILDER.pop();

        SPEC = BUILDER.build();
    }

    public static int getDuplicationSpeed() {
        return DUPLICATION_SPEED.get();
    }

    public static int getDuplicationAmount() {
        return DUPLICATION_AMOUNT.get();
    }

    public static boolean useWhitelist() {
        return USE_WHITELIST.get();
    }

    public static boolean useBlacklist() {
        return USE_BLACKLIST.get();
    }

    public static List<String> getWhitelistItems() {
        // Unchecked cast from the wildcard list type; the entries are Strings because the
        // validator only admits Strings.
        return (List<String>) WHITELIST_ITEMS.get();
    }

    public static List<String> getBlacklistItems() {
        return (List<String>) BLACKLIST_ITEMS.get();
    }

    /**
     * Matching is exact string equality on the whole ID. For example, with both flags true and the
     * default lists, "minecraft:bedrock" returns false because it is not on the whitelist, not
     * because it is on the blacklist.
     */
    public static boolean canDuplicateItem(String itemId) {
        if (useWhitelist()) {
            // 白名单模式：只有白名单中的物品可以复制
            return getWhitelistItems().contains(itemId);
        } else if (useBlacklist()) {
            // 黑名单模式：排除黑名单中的物品
            return !getBlacklistItems().contains(itemId);
        } else {
            // 无限制模式：所有物品都可以复制
            return true;
        }
    }
}
