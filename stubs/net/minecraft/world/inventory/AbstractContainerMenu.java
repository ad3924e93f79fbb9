// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;
    private final List<ContainerData> data = new ArrayList<>();
    // The client's copy, which broadcastChanges updates
    public AbstractContainerMenu remote;

    /**
     * The containerId is dropped; the game keeps it.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    protected void m_38884_(ContainerData data) { this.data.add(data); }
    protected static void m_38886_(ContainerData data, int count) {
        if (data.m_6499_() < count) { throw new IllegalArgumentException(); }
    }
    /**
     * Syncs only data values, not slots, and needs remote set; the game syncs both.
     */
    public void m_38946_() {
        for (int j = 0; j < data.size(); j++) {
            for (int i = 0; i < data.get(j).m_6499_(); i++) { remote.data.get(j).m_8050_(i, data.get(j).m_6413_(i)); }
        }
    }
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        BlockPos pos = access.pos();
        return access.level().m_8055_(pos).m_60713_(block) && player.m_20275_(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5) <= 64;
    }
    /**
     * One pass fills empty slots and merges in slot order; the game merges into matching stacks
     * first, then fills empty slots.
     */
    protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        for (int k = 0; k < endIndex - startIndex && !stack.m_41619_(); k++) {
            Slot slot = f_38839_.get(reverseDirection ? endIndex - 1 - k : startIndex + k);
            ItemStack held = slot.m_7993_();
            int amount = Math.min(stack.m_41613_(), stack.m_41741_() - held.m_41613_());
            if (held.m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(amount));
                moved = true;
            } else if (ItemStack.m_150942_(held, stack) && amount > 0) {
                held.m_41764_(held.m_41613_() + amount);
                stack.m_41764_(stack.m_41613_() - amount);
                slot.m_6654_();
                moved = true;
            }
        }
        return moved;
    }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);
}
