/*
 * Base for machine blocks whose state holds a FACING direction, a LIT flag and a TechTier, each
 * backed by a tile entity built for that tier. The tier moves between block and item through a
 * "BlockStateTag" compound: func_185473_a and func_149666_a write the tier's enum name under
 * TECH_TIER's key, and getTierFromStack reads it back with TechTier.valueOf. createTileEntity
 * hands the state's tier to the factory given to the constructor, and func_196243_a pushes a
 * changed tier into the existing tile entity. func_225533_a_ opens the tile entity's container
 * through NetworkHooks, and subclasses decide upgrades through canUpgradeTo.
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.tileentities.TieredTileEntity;

public abstract class AbstractTieredBlock<T extends TieredTileEntity> extends Block {
    public static final EnumProperty<TechTier> TECH_TIER = EnumProperty.func_177709_a("tech_tier", TechTier.class);
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty LIT = BlockStateProperties.field_208190_q;

    /**
     * Receives the state's TECH_TIER in createTileEntity, so each tile entity is made for its
     * block's tier.
     */
    private final Function<TechTier, T> tileEntitySupplier;

    /**
     * Returns TechTier.beginner when the stack has no tag, no BlockStateTag or no entry under
     * TECH_TIER's key. Otherwise the stored string must name a TechTier constant exactly, as the
     * name() calls in this class write it.
     */
    public static TechTier getTierFromStack(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        if (tag == null) {
            return TechTier.beginner;
        }
        if (tag.func_74764_b("BlockStateTag")) {
            CompoundNBT stateTag = tag.func_74775_l("BlockStateTag");
            for (String key :stateTag.func_150296_c()) {
                if (key.equals(TECH_TIER.func_177701_a())) {
                    return TechTier.valueOf(stateTag.func_74779_i(key));
                }
            }
        }
        return TechTier.beginner;
    }

    /**
     * Copies only TECH_TIER into the stack's BlockStateTag; FACING and LIT are not kept.
     */
    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        CompoundNBT tag = new CompoundNBT();
        CompoundNBT stateTag = new CompoundNBT();
        stateTag.func_74778_a(TECH_TIER.func_177701_a(), state.func_177229_b(TECH_TIER).name());
        tag.func_218657_a("BlockStateTag", stateTag);
        ItemStack result = new ItemStack(this);
        result.func_77982_d(tag);
        return result;
    }

    /**
     * Delegates so the picked stack carries the block's tier.
     */
    @Override
    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
        return func_185473_a(world, pos, state);
    }

    /**
     * Stores the factory, then passes func_180632_j a state with FACING NORTH, LIT false and
     * TECH_TIER beginner, which are the three properties func_206840_a registers.
     */
    public AbstractTieredBlock(AbstractBlock.Properties properties, Function<TechTier, T> tileEntitySupplier) {
        super(properties);
        this.tileEntitySupplier = tileEntitySupplier;
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(LIT, false).func_206870_a(TECH_TIER, TechTier.beginner));
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

    /**
     * Adds a single beginner-tier stack and does not call super, so other tiers get no entry here.
     */
    @Override
    public void func_149666_a(ItemGroup group, NonNullList<ItemStack> items) {
        CompoundNBT tag = new CompoundNBT();
        CompoundNBT stateTag = new CompoundNBT();
        stateTag.func_74778_a(TECH_TIER.func_177701_a(), TechTier.beginner.name());
        tag.func_218657_a("BlockStateTag", stateTag);
        ItemStack result = new ItemStack(this);
        result.func_77982_d(tag);
        items.add(result);
    }

    /**
     * Runs super first. Then, only when newState passes func_203425_a(this), it casts the tile
     * entity at pos to T and sets it to newState's TECH_TIER, keeping the stored tier in step with
     * the state.
     */
    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        super.func_196243_a(state, worldIn, pos, newState, isMoving);
        if (newState.func_203425_a(this)) {
            T te = (T) worldIn.func_175625_s(pos);
            te.setTechTier(newState.func_177229_b(TECH_TIER));
        }
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, LIT, TECH_TIER);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return tileEntitySupplier.apply(state.func_177229_b(TECH_TIER));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true it returns SUCCESS and does nothing else. Otherwise the
        // player is cast to ServerPlayerEntity, and the tile entity at pos must implement
        // INamedContainerProvider for NetworkHooks.openGui.
        if(worldIn.field_72995_K) { return ActionResultType.SUCCESS; }
        NetworkHooks.openGui((ServerPlayerEntity)player, (INamedContainerProvider)worldIn.func_175625_s(pos), pos);
        return ActionResultType.CONSUME;
    }

    /**
     * Each subclass answers from a TechTier check; for example, InfuserBlock returns hasInfuser.
     */
    public abstract boolean canUpgradeTo(TechTier toTier);

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Only FACING is set, from context.func_195992_f() through func_176734_d; LIT and
        // TECH_TIER come from func_176223_P unchanged.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    @Override
    public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
        return Container.func_178144_a(worldIn.func_175625_s(pos));
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
        return state.func_177229_b(LIT) ? 13: 0;
    }
}
