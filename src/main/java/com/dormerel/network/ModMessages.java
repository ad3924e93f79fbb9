/*
 * Opens a Forge SimpleChannel for the mod and registers PacketToggleActive as message 0, accepted
 * only from client to server. Both version checks accept only the exact string "1", so a side that
 * reports any other version is not accepted. INSTANCE stays null until register runs, so
 * sendToServer must come after it.
 */
package com.dormerel.network;

import com.dormerel.DormeRel;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(DormeRel.MOD_ID, "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

        INSTANCE.registerMessage(0, PacketToggleActive.class, PacketToggleActive::toBytes, PacketToggleActive::new,
                PacketToggleActive::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }
}
