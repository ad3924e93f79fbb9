/*
 * Drives the duplicator through the Game harness. Each test gets a fresh level and player with the
 * menu already open on a duplicator at POS, then shift-clicks items in, presses the screen's first
 * button and advances ticks. Assertions read the menu's slots (0 for input, 1 for output), the
 * block state, the item handler capability, the saved tags and the rendered screen. The mod itself
 * loads only once per JVM, so registries and ModConfig values carry over from test to test.
 */
package com.dormerel;

import static org.junit.jupiter.api.Assertions.*;

import com.dormerel.block.ModBlocks;
import com.dormerel.block.custom.DormeRelBlock;
import com.dormerel.block.entity.DormeRelBlockEntity;
import com.dormerel.config.ModConfig;
import com.dormerel.container.DormeRelMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.host.Game;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** One test a job, then rules. Expectations read the config, which a rule test changes. */
class JobsTest {
    static final BlockPos POS = new BlockPos(0, 0, 2);
    Game game;
    DormeRelMenu menu;

    @BeforeEach
    void placeAndRightClick() throws Exception {
        game = Game.start(DormeRel.class);
        menu = (DormeRelMenu) game.open(ModBlocks.ITEM_DUPLICATOR_BLOCK.get(), POS);
    }

    void start(String id, int count, int ticks) {
        game.shiftClickIn(id, count);
        game.press();
        game.tick(ticks);
    }

    static ItemStack stack(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)).m_7968_();
    }

    String slot(int index) {
        return menu.f_38839_.get(index).m_7993_().toString();
    }

    /**
     * Takes the input the way a player would: up to 64 items, only if m_8010_ allows it for the
     * player, then passes the taken stack to the slot's m_142406_.
     */
    String takeInputByHand() {
        var input = menu.f_38839_.get(0);
        ItemStack taken = input.m_8010_(game.player) ? input.m_6201_(64) : ItemStack.f_41583_;
        input.m_142406_(game.player, taken);
        return taken.toString();
    }

    @Test
    void loadRegistersTheBlockItemAndTintsIt() {
        // Tint index 0 of the block item must give pure green; with no colour registered, the
        // ItemColors stub would throw instead.
        assertEquals(0x00FF00, Minecraft.m_91087_().getItemColors().getColor(stack("duplicator:item_duplicator"), 0));
    }

    @Test
    void creativeTabListsTheBlockWithItAsIcon() {
        var tab = DormeRel.DUPLICATOR_TAB.get();
        assertEquals("Item Duplicator [1 duplicator:item_duplicator] 1 duplicator:item_duplicator",
                tab.getDisplayName().getString() + " " + tab.getDisplayItems() + " " + tab.getIconItem());
    }

    @Test
    void rightClickOpensTheMenuAndScreen() {
        // Two machine slots, input and output, plus 36 slots of the player's inventory.
        assertEquals(38, menu.f_38839_.size());
        assertEquals("[Start, Item Duplicator, Input, Output, Status: Stopped]", game.render().drawn.toString());
    }

    @Test
    void buttonStartsAndStops() {
        game.press();
        // The block state changes at the press itself, with no tick needed.
        assertTrue(game.level.m_8055_(POS).m_61143_(DormeRelBlock.ACTIVE));
        game.tick(1);
        assertEquals("[Stop, Item Duplicator, Input, Output, Status: Running]", game.render().drawn.toString());
        assertEquals(0xFFFFFF00, game.render().image.getRGB(212, 79), "the flame");
        game.press();
        assertFalse(game.level.m_8055_(POS).m_61143_(DormeRelBlock.ACTIVE));
    }

    @Test
    void duplicatesEveryDuplicationSpeedTicks() {
        // One tick short of duplicationSpeed the output is still empty; the next tick adds the
        // whole duplicationAmount at once.
        start("minecraft:diamond", 1, ModConfig.getDuplicationSpeed() - 1);
        assertEquals("empty", slot(1));
        game.tick(1);
        assertEquals(ModConfig.getDuplicationAmount() + " minecraft:diamond", slot(1));
    }

    @Test
    void automationFillsTheInputAndTakesOnlyTheOutput() {
        var handler = game.level.m_7702_(POS).getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().get();
        ItemStack diamond = stack("minecraft:diamond");
        // Slot 1 rejects insertion and returns the very same stack, while slot 0 takes the whole
        // diamond.
        assertSame(diamond, handler.insertItem(1, diamond, false));
        assertTrue(handler.insertItem(0, diamond, false).m_41619_());
        game.press();
        game.tick(ModConfig.getDuplicationSpeed());
        // The input yields nothing to extraction even while it still holds the diamond, because
        // copying does not consume it.
        assertTrue(handler.extractItem(0, 64, false).m_41619_());
        assertEquals(ModConfig.getDuplicationAmount(), handler.extractItem(1, 64, false).m_41613_());
    }

    @Test
    void playerShiftClicksBothWaysAndTakesTheInputBack() {
        game.shiftClickIn("minecraft:diamond", 5);
        // Quick-moving the input sends all five diamonds to slot 37, and quick-moving slot 37 puts
        // them back in the input.
        menu.m_7648_(game.player, 0);
        assertEquals("5 minecraft:diamond", slot(37));
        menu.m_7648_(game.player, 37);
        assertEquals("5 minecraft:diamond", takeInputByHand());
    }

    @Test
    void saveAndLoadKeepInventoryProgressAndActive() {
        start("minecraft:diamond", 3, ModConfig.getDuplicationSpeed());
        DormeRelBlockEntity saved = (DormeRelBlockEntity) game.level.m_7702_(POS);
        assertEquals(1, game.level.sentToClients.get(POS).m_128451_("active"));
        BlockPos copy = new BlockPos(0, 0, 3);
        game.level.m_46597_(copy, ModBlocks.ITEM_DUPLICATOR_BLOCK.get().m_49966_());
        DormeRelBlockEntity loaded = (DormeRelBlockEntity) game.level.m_7702_(copy);
        // Loading the saved tag into a fresh entity must also switch the new block's state to
        // ACTIVE.
        loaded.m_142466_(saved.m_187482_());
        assertTrue(game.level.m_8055_(copy).m_61143_(DormeRelBlock.ACTIVE));
        assertEquals(saved.m_5995_().m_128451_("progress"), loaded.m_5995_().m_128451_("progress"));
        assertEquals("3 minecraft:diamond", loaded.getItemHandler().getStackInSlot(0).toString());
        assertEquals(slot(1), loaded.getItemHandler().getStackInSlot(1).toString());
    }

    @Test
    void breakingTheBlockDropsBothStacks() {
        start("minecraft:diamond", 2, ModConfig.getDuplicationSpeed());
        game.level.removeBlock(POS);
        // The input stack comes first, then the output; the two diamonds are still in the input
        // because copying left them there.
        assertEquals("[2 minecraft:diamond, " + ModConfig.getDuplicationAmount() + " minecraft:diamond]", game.level.drops.toString());
    }

    @Test
    void menuClosesWhenThePlayerWalksAwayOrTheBlockIsGone() {
        // This is far enough away that the menu's validity check fails on the next tick, which
        // clears both the menu and the screen.
        game.player.x = 9;
        game.tick(1);
        assertNull(Minecraft.m_91087_().screen);
        game.player.x = 0;
        game.open(ModBlocks.ITEM_DUPLICATOR_BLOCK.get(), POS);
        game.level.removeBlock(POS);
        game.tick(1);
        assertNull(game.player.f_36096_);
    }

    @Test
    void copiesOnlyFromAnInputIntoRoomForTheSameItem() {
        ModConfig.DUPLICATION_SPEED.set(1);
        ModConfig.DUPLICATION_AMOUNT.set(10);
        start("minecraft:ender_pearl", 0, 1);
        assertEquals("empty", slot(1));
        game.shiftClickIn("minecraft:ender_pearl", 1);
        game.tick(1);
        assertTrue(game.shiftClickIn("minecraft:diamond", 1).m_41619_());
        takeInputByHand();
        game.shiftClickIn("minecraft:diamond", 1);
        // A diamond in the input must not be copied into an output that holds pearls, so the
        // output stays at 10.
        game.tick(1);
        assertEquals("10 minecraft:ender_pearl", slot(1));
        takeInputByHand();
        game.shiftClickIn("minecraft:ender_pearl", 1);
        // Game registers pearls with a stack limit of 16, so copies of 10 onto 10 fill only the
        // free room and stop at 16, not 20.
        game.tick(2);
        assertEquals("16 minecraft:ender_pearl", slot(1));
        ModConfig.DUPLICATION_AMOUNT.set(20);
        // After the output is emptied, a copy of 20 still yields only 16, which shows each copy is
        // capped at the stack limit.
        menu.f_38839_.get(1).m_6201_(16);
        game.tick(1);
        assertEquals("16 minecraft:ender_pearl", slot(1));
    }
}
