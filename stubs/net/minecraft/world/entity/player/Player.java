// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    /**
     * Null here; real players start on their inventory menu.
     */
    public AbstractContainerMenu f_36096_;
    public double x, y, z;

    public Player(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public Inventory m_150109_() { return inventory; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
}
