/*
 * Block that carries one InjectedHopperTileEntity for each placed block and opens that tile
 * entity's menu when a player uses the block. hasTileEntity and createTileEntity together make the
 * world create and store the tile entity. func_225533_a_ then reads it back by position and passes
 * it to NetworkHooks as the menu provider, on the server only.
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import uk.dallanex.minecraft.metalsandsouls.tileentities.InjectedHopperTileEntity;

/**
 * A hopper that moves items from the block above to the block below through their item handlers.
 */
public class InjectedHopperBlock extends Block {

    public InjectedHopperBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    /**
     * Returns a new instance on each call. The world keeps it at the block's position, and
     * func_225533_a_ looks it up there later.
     */
    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new InjectedHopperTileEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // As for the machines, the menu is opened from the server side only.
        if (worldIn.field_72995_K) { return ActionResultType.SUCCESS; }
        // Relies on the tile entity at pos implementing INamedContainerProvider. NetworkHooks
        // builds the container on the server and has the client open the matching screen.
        NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) worldIn.func_175625_s(pos));
        // The client branch returns SUCCESS and this server branch returns CONSUME, so both sides
        // treat the use as handled.
        return ActionResultType.CONSUME;
    }
}
