/*
 * Container for the duplicator block, holding two block-entity slots (input at menu index 0,
 * output at 1), then 9 hotbar slots (menu indices 2–10) and 27 inventory slots (11–37). A
 * two-value `ContainerData` carries state, and index 1 equal to 1 means active. While a player
 * takes from the input slot, and for the whole quick-move transfer, the menu sets a
 * player-extracting flag on the block entity's `ProtectedItemHandler` and clears it afterwards.
 * `toggleActive` simply forwards to the block entity.
 */
package com.dormerel.container;

import com.dormerel.block.ModBlocks;
import com.dormerel.block.entity.DormeRelBlockEntity;
import com.dormerel.block.entity.ProtectedItemHandler;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class DormeRelMenu extends AbstractContainerMenu {
    private final DormeRelBlockEntity blockEntity;
    private final ContainerLevelAccess levelAccess;
    private final ContainerData data;

    public DormeRelBlockEntity getBlockEntity() { return blockEntity; }

    public DormeRelMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // Buffer-based constructor: resolves the `DormeRelBlockEntity` from the player's level
        // using data read from `extraData`, and pairs it with a fresh two-slot
        // `SimpleContainerData`.
        this(id, inv, (DormeRelBlockEntity) inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    /**
     * `blockEntity` must be non-null here, because it is dereferenced to build the level access
     * before any slot is added.
     */
    public DormeRelMenu(int id, Inventory inv, DormeRelBlockEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.ITEM_DUPLICATOR_MENU.get(), id);
        this.blockEntity = blockEntity;
        this.levelAccess = ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_());
        this.data = data;
        this.m_38886_(data, 2);

        // Add block entity slots
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // Input slot
            this.m_38897_(new SlotItemHandler(handler, 0, 56, 35) {
                @Override
                public boolean m_8010_(Player player) {
                    // 标记玩家正在提取
                    if (blockEntity.getItemHandler() instanceof ProtectedItemHandler) {
                        // The flag is set before delegating to the superclass and cleared in the
                        // override below after its super call, so the handler sees it for the
                        // whole take.
                        blockEntity.getItemHandler().setPlayerExtracting(true);
                    }
                    return super.m_8010_(player);
                }

                @Override
                public void m_142406_(Player player, ItemStack stack) {
                    super.m_142406_(player, stack);
                    if (blockEntity.getItemHandler() instanceof ProtectedItemHandler) {
                        blockEntity.getItemHandler().setPlayerExtracting(false);
                    }
                }
            });
            // Output slot
            this.m_38897_(new SlotItemHandler(handler, 1, 116, 35));
        });

        // Add player inventory slots
        addPlayerHotbar(inv);
        // The hotbar is added before the main inventory, which is why the quick-move ranges treat
        // menu index 2 as hotbar slot 0. If the capability is absent, the two block slots are
        // missing and every later index shifts down by 2.
        addPlayerInventory(inv);

        // Add data slots for GUI synchronization
        this.m_38884_(data);
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Inventory index `j + i*9 + 9` runs from 9 (row 0, col 0) to 35 (row 2, col 8),
                // with rows drawn at y 84, 102 and 120.
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    /**
     * Only index 1 is read here; index 0 is synced but not used by this menu.
     */
    public boolean isActive() { return data.m_6413_(1) == 1; }
    public ContainerData getData() { return data; }

    public void toggleActive() {
        if (blockEntity != null) {
            blockEntity.toggleActive();
        }
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        // An empty stack is returned when the slot holds nothing or nothing could be moved;
        // otherwise the copy taken before moving is returned.
        Slot sourceSlot = this.f_38839_.get(index);
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        // 在转移期间标记玩家正在提取
        if (this.blockEntity != null && this.blockEntity.getItemHandler() instanceof ProtectedItemHandler) {
            this.blockEntity.getItemHandler().setPlayerExtracting(true);
        }

        // The try/finally clears the extracting flag on every exit, including the two early
        // returns.
        try {
            if (index < 2) {
                // 如果点击的是方块实体的槽位（0或1），移动到玩家物品栏
                if (!this.m_38903_(sourceStack, 2, 38, true)) {
                    return ItemStack.f_41583_;
                }
            } else {
                // 如果点击的是玩家物品栏，移动到方块实体的输入槽
                if (!this.m_38903_(sourceStack, 0, 1, false)) {
                    return ItemStack.f_41583_;
                }
            }

            // A count of zero replaces the slot contents with the empty stack; otherwise `m_6654_`
            // is called on the slot.
            if (sourceStack.m_41613_() == 0) {
                sourceSlot.m_5852_(ItemStack.f_41583_);
            } else {
                sourceSlot.m_6654_();
            }
            // For the input slot this runs the override above, which clears the flag; the finally
            // block clears it again regardless.
            sourceSlot.m_142406_(playerIn, sourceStack);

            return copyOfSourceStack;
        } finally {
            // 恢复状态
            if (this.blockEntity != null && this.blockEntity.getItemHandler() instanceof ProtectedItemHandler) {
                this.blockEntity.getItemHandler().setPlayerExtracting(false);
            }
        }
    }

    @Override
    public boolean m_6875_(Player playerIn) {
        // Uses the position-bound level access and the duplicator block to decide whether the
        // player may keep the menu open.
        return m_38889_(levelAccess, playerIn, ModBlocks.ITEM_DUPLICATOR_BLOCK.get());
    }
}
