/*
 * Carries a block position from client to server, where handle toggles the DormeRelBlockEntity at
 * that position on the server thread.
 */
package com.dormerel.network;

import com.dormerel.block.entity.DormeRelBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class PacketToggleActive {
    private final BlockPos pos;

    public PacketToggleActive(BlockPos pos) {
        this.pos = pos;
    }

    public PacketToggleActive(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The work is queued because the handler runs on a network thread, and world access
        // belongs on the main thread.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // A missing sender, or a position that holds no DormeRelBlockEntity, is ignored
            // without any reply.
            if (player != null && player.m_9236_().m_7702_(pos) instanceof DormeRelBlockEntity blockEntity) {
                blockEntity.toggleActive();
            }
        });
        context.setPacketHandled(true);
    }
}
