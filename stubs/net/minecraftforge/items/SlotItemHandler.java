// Stand-in for Forge 47.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }
    public boolean m_5857_(ItemStack stack) { return itemHandler.isItemValid(index, stack); }
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }
    /**
     * Works only with ItemStackHandler and skips setChanged; Forge accepts any
     * IItemHandlerModifiable and calls setChanged.
     */
    public void m_5852_(ItemStack stack) { ((ItemStackHandler) itemHandler).setStackInSlot(index, stack); }
    public boolean m_8010_(Player player) { return !itemHandler.extractItem(index, 1, true).m_41619_(); }
    public ItemStack m_6201_(int amount) { return itemHandler.extractItem(index, amount, false); }
}
