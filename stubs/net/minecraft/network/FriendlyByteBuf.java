// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;

import java.util.ArrayDeque;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ArrayDeque<Integer> ints = new ArrayDeque<>();

    /**
     * Queues three ints; the game packs the position into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { ints.add(pos.x()); ints.add(pos.y()); ints.add(pos.z()); return this; }
    public BlockPos m_130135_() { return new BlockPos(ints.poll(), ints.poll(), ints.poll()); }
}
