/*
 * Block entity behind the duplicator block. It holds a two-slot handler (slot 0 input, slot 1
 * output), a progress counter and an active flag, and the menu reads the counter and flag through
 * a two-entry ContainerData. While active, the static tick counts ticks and, every configured
 * number of ticks, calls duplicateItem, which copies the input into the output without consuming
 * it. toggleActive flips the flag and resets the counters. Inventory, progress and the flag go
 * into NBT and the update tag, and toggleActive, tick and load rewrite the ACTIVE block-state
 * property to follow the flag.
 */
package com.dormerel.block.entity;

import com.dormerel.block.custom.DormeRelBlock;
import com.dormerel.config.ModConfig;
import com.dormerel.container.DormeRelMenu;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class DormeRelBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Anonymous subclass so that every slot change calls the outer entity's m_6596_, the same call
     * toggleActive makes after changing its fields.
     */
    private final ProtectedItemHandler itemHandler = new ProtectedItemHandler(this, 2) {
        @Override
        protected void onContentsChanged(int slot) {
            DormeRelBlockEntity.this.m_6596_();
        }
    };

    /**
     * Stays empty until onLoad fills it, and invalidateCaps invalidates it, so capability lookups
     * before load get an empty optional.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    private final ContainerData data;
    private int progress = 0;
    private boolean isActive = false;
    /**
     * Counts ticks since the last copy; it is reset after each copy, on toggle, and on every
     * inactive tick.
     */
    private int tickCounter = 0;

    public DormeRelBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.ITEM_DUPLICATOR_BLOCK_ENTITY.get(), pPos, pBlockState);
        // Index 0 is progress and index 1 is the active flag encoded as 1 or 0; other indexes read
        // 0, and writes to them are ignored.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> DormeRelBlockEntity.this.progress;
                    case 1 -> DormeRelBlockEntity.this.isActive ? 1 : 0;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> DormeRelBlockEntity.this.progress = pValue;
                    case 1 -> DormeRelBlockEntity.this.isActive = (pValue != 0);
                }
            }

            @Override
            public int m_6499_() {
                return 2;
            }
        };
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Item Duplicator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // The menu receives this entity and the shared data view, so it reads and writes progress
        // and the flag through the ContainerData above.
        return new DormeRelMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    /**
     * Resets progress and the tick count, so the first copy after activation comes a full
     * configured interval later.
     */
    public void toggleActive() {
        this.isActive = !this.isActive;
        this.progress = 0;
        this.tickCounter = 0;
        this.m_6596_();

        // The block-state update needs a level, so an entity not yet placed in one changes only
        // its fields.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            BlockState currentState = this.f_58857_.m_8055_(this.f_58858_);
            BlockState newState = currentState.m_61124_(DormeRelBlock.ACTIVE, this.isActive);
            this.f_58857_.m_7731_(this.f_58858_, newState, 3);

            // Notify clients and mark the chunk as unsaved
            this.f_58857_.m_7260_(this.f_58858_, currentState, newState, 3);
            this.f_58857_.m_46745_(this.f_58858_).m_8092_(true);
        }
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, DormeRelBlockEntity pEntity) {
        // Counting and duplication happen only when the level's m_5776_ is false.
        if (pLevel.m_5776_()) return;

        if (pEntity.isActive) {
            pEntity.tickCounter++;

            // Speed is read from the config every tick
            int currentSpeed = ModConfig.getDuplicationSpeed();

            // With a configured speed of 20, a copy happens on every 20th active tick; because the
            // test is >=, lowering the speed below the current count triggers a copy on the next
            // tick.
            if (pEntity.tickCounter >= currentSpeed) {
                pEntity.duplicateItem();
                pEntity.tickCounter = 0;
            }

            // Progress bar for visual feedback
            pEntity.progress = (pEntity.progress + 1) % 100;
        } else {
            // An inactive entity holds both counters at zero, so reactivation always starts from a
            // clean interval.
            pEntity.progress = 0;
            pEntity.tickCounter = 0;
        }

        // Keep the block state in sync with the active flag
        if (pState.m_61143_(DormeRelBlock.ACTIVE) != pEntity.isActive) {
            // Writes the block state only when it differs from the flag, so there is no write on
            // every tick.
            pLevel.m_46597_(pPos, pState.m_61124_(DormeRelBlock.ACTIVE, pEntity.isActive));
        }
    }

    /**
     * Copies only when the input is non-empty, its registry id is allowed by the config, and the
     * output is empty or holds the same item and tags below its max stack size.
     */
    private void duplicateItem() {
        ItemStack inputStack = itemHandler.getStackInSlot(0);
        ItemStack outputStack = itemHandler.getStackInSlot(1);

        if (!inputStack.m_41619_()) {
            // Empty stacks and failed lookups yield "", which is passed to the config check
            // unchanged.
            String itemId = getItemId(inputStack);

            // Check if the config allows this item
            if (!ModConfig.canDuplicateItem(itemId)) {
                return;
            }

            // Merging needs the same item and tags: for example, an output of 60 of a 64-max item
            // can grow, but one of 64 cannot.
            if (outputStack.m_41619_() || (ItemStack.m_150942_(outputStack, inputStack) &&
                    outputStack.m_41613_() < outputStack.m_41741_())) {

                int currentAmount = ModConfig.getDuplicationAmount();

                if (outputStack.m_41619_()) {
                    // Output starts from a copy of the input, with the count set to the
                    // configured amount, capped at the max stack size.
                    ItemStack newStack = inputStack.m_41777_();
                    newStack.m_41764_(Math.min(currentAmount, newStack.m_41741_()));
                    // setStackInSlot goes through the handler's change hook, which reaches the
                    // outer entity's m_6596_.
                    itemHandler.setStackInSlot(1, newStack);
                } else {
                    // Growth is capped: with 60 in the output, an amount of 8 and a max of 64, the
                    // count becomes min(68, 64) = 64.
                    int newCount = Math.min(outputStack.m_41613_() + currentAmount, outputStack.m_41741_());
                    outputStack.m_41764_(newCount);
                    // The stack was changed in place; setting it back fires the handler's change
                    // callback.
                    itemHandler.setStackInSlot(1, outputStack);
                }
            }
        }
    }

    private String getItemId(ItemStack stack) {
        // Returns "" for null or empty stacks, and also when the lookup throws, for example when a
        // null key makes toString fail.
        if (stack == null || stack.m_41619_()) return "";
        try {
            return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // A new LazyOptional is made on each load, replacing any one that invalidateCaps has
        // invalidated.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // Uses the keys "inventory", "progress" and "isActive", which m_142466_ reads back.
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        pTag.m_128405_("progress", progress);
        pTag.m_128379_("isActive", isActive);
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
        progress = pTag.m_128451_("progress");
        isActive = pTag.m_128471_("isActive");

        // Sync the block state with the loaded active flag
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            BlockState currentState = this.f_58857_.m_8055_(this.f_58858_);
            // Checks that the property exists first, because the block at this position may not
            // carry ACTIVE.
            if (currentState.m_61138_(DormeRelBlock.ACTIVE)) {
                BlockState newState = currentState.m_61124_(DormeRelBlock.ACTIVE, this.isActive);
                this.f_58857_.m_7731_(this.f_58858_, newState, 2);
            }
        }
    }

    @Override
    public CompoundTag m_5995_() {
        // Carries the same three fields as the save, plus an integer "active" entry when the
        // current block state has ACTIVE.
        CompoundTag tag = super.m_5995_();
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("progress", progress);
        tag.m_128379_("isActive", isActive);

        // Send active state to client
        if (this.f_58857_ != null) {
            BlockState currentState = this.f_58857_.m_8055_(this.f_58858_);
            if (currentState.m_61138_(DormeRelBlock.ACTIVE)) {
                tag.m_128405_("active", this.isActive ? 1 : 0);
            }
        }

        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // Only the item-handler capability is served, through the lazy optional, so it is empty
        // before onLoad and after invalidateCaps.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    /**
     * Returns the live handler, so callers can set setPlayerExtracting or change slots directly.
     */
    public ProtectedItemHandler getItemHandler() {
        return itemHandler;
    }

    public void drops() {
        // Copies both slots into a temporary container for Containers.m_19002_ at this position;
        // the handler's own slots are not cleared here.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }
}
