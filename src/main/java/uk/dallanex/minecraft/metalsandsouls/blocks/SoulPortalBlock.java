/*
 * Provides the thin, upright portal sheet that SoulGlass fills into a finished frame. The sheet
 * keeps an axis, has no pick-block item, and turns to air when a neighbour in its own plane stops
 * being portal. On the server, an entity that touches it moves between the vanilla overworld and
 * the mod's own overworld dimension. It arrives at the same x and z on the surface there, through
 * a custom teleporter that places it directly.
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import java.util.function.Function;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class SoulPortalBlock extends Block {

    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208199_z;
    /**
     * A slab 4 pixels thick, from 6 to 10 on z, spanning the block fully in x and y. This suits a
     * sheet lying along the X axis.
     */
    protected static final VoxelShape X_AABB = Block.func_208617_a(0.0D, 0.0D, 6.0D, 16.0D, 16.0D, 10.0D);
    protected static final VoxelShape Z_AABB = Block.func_208617_a(6.0D, 0.0D, 0.0D, 10.0D, 16.0D, 16.0D);

    public SoulPortalBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Sheets start on the X axis. SoulGlass sets the real axis when it places each cell.
        this.func_180632_j(super.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.X));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(AXIS);
    }

    /**
     * A Z-axis sheet gets the slab that is thin in x. Any other axis value takes the default
     * branch and gets X_AABB.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        switch(state.func_177229_b(AXIS)) {
            case Z:
                return Z_AABB;
            case X:
            default:
                return X_AABB;
        }
    }

    /**
     * A neighbour counts when it lies along the sheet's own axis or straight up or down, which is
     * the plane of the sheet. If such a neighbour is not this block, the cell becomes air.
     * Example: on an X-axis sheet, breaking the block to the east removes the cell, but a change
     * to the north does not. Each cell that then loses a portal neighbour in its plane goes the
     * same way.
     */
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        Direction.Axis facingAxis = facing.func_176740_k();
        Direction.Axis currentAxis = stateIn.func_177229_b(AXIS);
        boolean changeAxis = currentAxis != facingAxis && facingAxis.func_176722_c();
        return !changeAxis && !facingState.func_203425_a(this) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    /**
     * Pick-block on the portal gives an empty stack.
     */
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return ItemStack.field_190927_a;
    }

    /**
     * The key for the mod's own overworld dimension. SoulGlass allows lighting a frame only here
     * or in the vanilla overworld, and entityInside uses it to pick the destination.
     */
    public static final RegistryKey<World> OVERWORLD = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("metalsandsouls", "overworld"));

    /**
     * A quarter turn either way swaps X and Z. A half turn, or no rotation, leaves the state
     * unchanged.
     */
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        switch(rot) {
            case COUNTERCLOCKWISE_90:
            case CLOCKWISE_90:
                switch(state.func_177229_b(AXIS)) {
                    case Z:
                        return state.func_206870_a(AXIS, Direction.Axis.X);
                    case X:
                        return state.func_206870_a(AXIS, Direction.Axis.Z);
                    default:
                        return state;
                }
            default:
                return state;
        }
    }

    /**
     * Teleports only on the server. The entity must not be riding anything or carrying riders, and
     * func_184222_aU must be true for it.
     */
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        if (worldIn instanceof ServerWorld) {
            if (!entityIn.func_184218_aH() && !entityIn.func_184207_aI()) {
                if (entityIn.func_184222_aU()) {
                    // From the mod's overworld the entity goes to the vanilla overworld, and from
                    // any other dimension it goes to the mod's overworld.
                    RegistryKey<World> registrykey = worldIn.func_234923_W_() == OVERWORLD ? World.field_234918_g_ : OVERWORLD;
                    ServerWorld serverworld = ((ServerWorld)worldIn).func_73046_m().func_71218_a(registrykey);
                    // If the server has no world for that key, touching the portal does nothing.
                    if (serverworld == null) {
                        return;
                    }

                    entityIn.changeDimension(serverworld, new ITeleporter() {
                        public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
                            // The default repositioning is called with false, which in Forge's
                            // ITeleporter means no vanilla portal is searched for or built.
                            Entity repositionedEntity = repositionEntity.apply(false);

                            // The destination uses the same x and z with no scaling, at the top
                            // motion-blocking block, ignoring leaves. The chunk there is loaded
                            // first, as the height of an unloaded chunk reads 0. A height of 0 is
                            // treated as no surface and falls back to the portal's own position.
                            serverworld.func_175726_f(pos);
                            BlockPos destpos = serverworld.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, pos);
                            if (destpos.func_177956_o() == 0) {
                                destpos = pos;
                            }

                            // The entity is placed at the integer block coordinates, so it lands
                            // on the block corner rather than the centre. Example: a portal at
                            // (100, 64, -20) with surface height 72 puts the entity at (100, 72,
                            // -20).
                            repositionedEntity.func_70634_a(destpos.func_177958_n(), destpos.func_177956_o(), destpos.func_177952_p());
                            return repositionedEntity;
                        }
                    });
                }
            }
        }
    }
}
