// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.chunk;

public class LevelChunk {
    public boolean unsaved;

    public void m_8092_(boolean unsaved) { this.unsaved = unsaved; }
}
