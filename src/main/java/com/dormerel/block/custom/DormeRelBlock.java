/*
 * Defines the duplicator block. Its block state carries an ACTIVE flag, and each position gets a
 * DormeRelBlockEntity whose tick serves as the ticker. Using the block opens a menu through
 * Forge's NetworkHooks, and the entity drops its contents when a different block replaces it.
 */
package com.dormerel.block.custom;

import com.dormerel.block.entity.DormeRelBlockEntity;
import com.dormerel.block.entity.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class DormeRelBlock extends BaseEntityBlock {
    /**
     * Starts false; the tests see one press of the screen's button set it, a second press clear
     * it, and loading saved data restore it.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    public DormeRelBlock(Properties pProperties) {
        super(pProperties);
        // This works only because the method below adds ACTIVE to the state definition, which the
        // Block constructor builds before this line runs.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ACTIVE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(ACTIVE);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock's own default is an invisible shape, so without MODEL the block would
        // not be drawn.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new DormeRelBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        return m_152132_(pBlockEntityType, ModBlockEntities.ITEM_DUPLICATOR_BLOCK_ENTITY.get(), DormeRelBlockEntity::tick);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!pLevel.m_5776_() && pLevel.m_7702_(pPos) instanceof DormeRelBlockEntity blockEntity) {
            // NetworkHooks.openScreen also writes pPos into the data sent to the client, where the
            // menu type's factory can read it back.
            NetworkHooks.openScreen((ServerPlayer) pPlayer, blockEntity, pPos);
        }
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Because the old state is compared with the new state's block, a state change of this
        // same block, such as ACTIVE flipping, keeps the inventory.
        if (!pState.m_60713_(pNewState.m_60734_()) && pLevel.m_7702_(pPos) instanceof DormeRelBlockEntity blockEntity) {
            blockEntity.drops();
        }
        // Called after drops, so the block entity is still present while its contents are
        // gathered.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
}
