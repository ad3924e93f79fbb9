// Stand-in for Forge 47.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> handlers = new HashMap<>();

    // Client and server share this JVM; the client's player is the sender
    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
        // Index and direction are ignored.
        handlers.put(messageType, message -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            encoder.accept((M) message, buffer);
            NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_().player);
            messageConsumer.accept(decoder.apply(buffer), () -> context);
        });
    }
    /**
     * Runs the handler synchronously here; Forge sends the packet over the network.
     */
    public <M> void sendToServer(M message) { handlers.get(message.getClass()).accept(message); }
}
