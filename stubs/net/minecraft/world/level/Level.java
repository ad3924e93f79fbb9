// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.LevelChunk;

public class Level {
    private static final BlockState AIR = new Block(Block.Properties.m_284310_()).m_49966_();
    public final boolean f_46443_ = false;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final LevelChunk chunk = new LevelChunk();
    public final List<ItemStack> drops = new ArrayList<>();
    public final Map<BlockPos, CompoundTag> sentToClients = new HashMap<>();

    public boolean m_5776_() { return f_46443_; }
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, AIR); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public LevelChunk m_46745_(BlockPos pos) { return chunk; }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    public boolean removeBlock(BlockPos pos) { return m_7731_(pos, AIR, 3); }
    /**
     * Ignores flags and always returns true; the game also calls onPlace, updates neighbours and
     * clients, and returns false when nothing changed.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        states.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof BaseEntityBlock block && m_7702_(pos) == null) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntities.put(pos, blockEntity);
            blockEntity.m_142339_(this);
            blockEntity.onLoad();
        }
        return true;
    }
    /**
     * Throws if no block entity is at pos; the game does nothing then.
     */
    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos).invalidateCaps(); }
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        if (m_7702_(pos) != null && m_7702_(pos).m_58483_() instanceof ClientboundBlockEntityDataPacket packet) {
            sentToClients.put(pos, packet.tag());
        }
    }
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = m_8055_(blockEntity.m_58899_());
            BlockEntityTicker ticker = ((BaseEntityBlock) state.m_60734_()).m_142354_(this, state, blockEntity.getType());
            if (ticker != null) { ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity); }
        }
    }
}
