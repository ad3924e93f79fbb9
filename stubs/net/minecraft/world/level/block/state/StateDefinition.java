// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class StateDefinition<O, S> {
    private final S any;

    public StateDefinition(S any) { this.any = any; }
    public S m_61090_() { return any; }

    public static class Builder<O, S> {
        public final Map<BooleanProperty, Boolean> values = new HashMap<>();

        public Builder<O, S> m_61104_(BooleanProperty... properties) {
            // Only one state exists, with all properties false; the game builds every combination.
            for (BooleanProperty property : properties) { values.put(property, false); }
            return this;
        }
    }
}
