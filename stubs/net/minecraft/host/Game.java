// Stand-in for the game (host part) that starts it with the mod; its main is the example.
package net.minecraft.host;

import com.dormerel.DormeRel;
import com.dormerel.block.ModBlocks;
import com.google.gson.JsonParser;
import java.io.*;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.apache.logging.log4j.core.config.Configurator;

public class Game {
    private static boolean loaded;
    public final Level level = new Level();
    public final ServerPlayer player = new ServerPlayer(level);

    // Loads the mod once per JVM; each call gives a new level and player
    public static Game start(Class<?> modClass) throws Exception {
        if (!loaded) {
            loaded = true;
            Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO);
            String modId = modClass.getAnnotation(Mod.class).value();
            Reader lang = new InputStreamReader(modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"));
            JsonParser.parseReader(lang).getAsJsonObject().entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            for (String id : List.of("diamond", "iron_ingot", "ender_pearl")) {
                ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item(new Item.Properties().m_41487_(id.equals("ender_pearl") ? 16 : 64)));
            }
            ModLoadingContext.get().activeModId = modId;
            modClass.getDeclaredConstructor().newInstance();
            var modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
            ForgeRegistries.ALL.forEach(registry -> modEventBus.post(new RegisterEvent(registry)));
            modEventBus.post(new FMLCommonSetupEvent());
            modEventBus.post(new FMLClientSetupEvent());
        }
        Game game = new Game();
        Minecraft.m_91087_().player = game.player;
        return game;
    }

    public AbstractContainerMenu open(Block block, BlockPos pos) {
        level.m_46597_(pos, block.m_49966_());
        // Passes a null hit result here, where the game always passes the player's actual hit.
        block.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        return player.f_36096_;
    }

    // Puts the stack in the first hotbar slot and shift-clicks it
    public ItemStack shiftClickIn(String id, int count) {
        player.m_150109_().m_6836_(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), count));
        return player.f_36096_.m_7648_(player, 2);
    }

    public void press() { ((Button) Minecraft.m_91087_().screen.f_169369_.get(0)).m_5691_(); }

    // Each tick: block entities, then the open menu (closed once invalid) and its screen
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
            if (player.f_36096_ != null && !player.f_36096_.m_6875_(player)) {
                player.f_36096_ = null;
                Minecraft.m_91087_().screen = null;
            } else if (player.f_36096_ != null) { player.f_36096_.m_38946_(); Minecraft.m_91087_().screen.tick(); }
        }
    }

    public GuiGraphics render() {
        GuiGraphics frame = new GuiGraphics();
        Minecraft.m_91087_().screen.m_88315_(frame, 0, 0, 0);
        return frame;
    }

    // The example: an item id, a count and a number of ticks
    public static void main(String[] args) throws Exception {
        Game game = start(DormeRel.class);
        AbstractContainerMenu menu = game.open(ModBlocks.ITEM_DUPLICATOR_BLOCK.get(), new BlockPos(0, 0, 2));
        game.shiftClickIn(args[0], Integer.parseInt(args[1]));
        game.press();
        game.tick(Integer.parseInt(args[2]));
        GuiGraphics frame = game.render();
        System.out.println("Output slot: " + menu.f_38839_.get(1).m_7993_() + "\n" + frame.drawn.get(frame.drawn.size() - 1));
        ImageIO.write(frame.image, "png", new File("duplicator-screen.png"));
    }
}
