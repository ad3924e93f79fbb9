// Stand-in for Forge 47.
package net.minecraftforge.items;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected List<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack held = stacks.get(slot);
        if (!isItemValid(slot, stack) || !held.m_41619_() && !ItemStack.m_150942_(held, stack)) { return stack; }
        int moved = Math.min(stack.m_41613_(), stack.m_41741_() - held.m_41613_());
        if (!simulate) { setStackInSlot(slot, new ItemStack(stack.m_41720_(), held.m_41613_() + moved)); }
        return new ItemStack(stack.m_41720_(), stack.m_41613_() - moved);
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack held = stacks.get(slot);
        int taken = Math.min(amount, held.m_41613_());
        if (!simulate) { setStackInSlot(slot, new ItemStack(held.m_41720_(), held.m_41613_() - taken)); }
        return new ItemStack(held.m_41720_(), taken);
    }
    protected void onContentsChanged(int slot) {}
    /**
     * Stores stack copies under one key per slot; Forge writes an Items list and a Size entry
     * instead.
     */
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < stacks.size(); i++) { tag.put("Slot" + i, stacks.get(i).m_41777_()); }
        return tag;
    }
    public void deserializeNBT(CompoundTag tag) {
        // Keeps the current slot count, while Forge resizes to the saved Size.
        for (int i = 0; i < stacks.size(); i++) { stacks.set(i, tag.get("Slot" + i) instanceof ItemStack stack ? stack.m_41777_() : ItemStack.f_41583_); }
    }
}
