/*
 * Item handler that adds two rules to ItemStackHandler: only slot 0 accepts inserts, and
 * extracting from slot 0 returns an empty stack unless setPlayerExtracting(true) was called. The
 * flag stays set until setPlayerExtracting(false).
 */
package com.dormerel.block.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class ProtectedItemHandler extends ItemStackHandler {

    private final DormeRelBlockEntity blockEntity;
    private boolean isPlayerExtracting = false;

    public ProtectedItemHandler(DormeRelBlockEntity blockEntity, int size) {
        super(size);
        this.blockEntity = blockEntity;
    }

    public void setPlayerExtracting(boolean playerExtracting) {
        this.isPlayerExtracting = playerExtracting;
    }

    /**
     * insertItem checks this rule but setStackInSlot does not, so duplicateItem can still fill
     * slot 1.
     */
    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        // Only the input slot accepts inserted items
        return slot == 0;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        // The input slot can only be emptied by a player
        if (slot == 0 && !this.isPlayerExtracting) {
            return ItemStack.f_41583_;
        }

        // Slot 1 has no restriction, so its output can be pulled by anything holding the
        // capability.
        return super.extractItem(slot, amount, simulate);
    }
}
