// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

// Keeps its values in memory
public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void put(String key, Object value) { tags.put(key, value); }
    public Object get(String key) { return tags.get(key); }
    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    /**
     * Kept as a Boolean, which m_128451_ reads as 0; the game stores a byte that int reads return
     * as 0 or 1.
     */
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean value && value; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
}
