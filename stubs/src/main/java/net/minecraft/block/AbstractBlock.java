// Stand-in for Minecraft's net.minecraft.block.AbstractBlock; plain, not the real class.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.Random;
import java.util.function.ToIntFunction;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) { this.field_235684_aB_ = properties; }

    public abstract Item func_199767_j();

    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }
    public boolean func_149740_M(BlockState state) { return false; }
    public int func_180641_l(BlockState state, World world, BlockPos pos) { return 0; }
    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }
    public BlockState func_185499_a(BlockState state, Rotation rotation) { return state; }
    public boolean func_220074_n(BlockState state) { return false; }
    public boolean func_149653_t(BlockState state) { return field_235684_aB_.ticksRandomly; }

    // The tile entity goes when the block changes, or when the new state has none.
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && (!state.func_203425_a(newState.func_177230_c()) || !newState.hasTileEntity())) world.func_175713_t(pos);
    }

    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) { }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return state;
    }

    /**
     * Returns a bare new VoxelShape whatever the state; Minecraft's default shape here is the full
     * cube.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return new VoxelShape(); }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) { }

    public final ResourceLocation func_220068_i() {
        ResourceLocation id = getRegistryName();
        // The id is rebuilt on every call here, whereas Minecraft caches the loot table id the
        // first time it is built.
        if (field_235684_aB_.noDrops || id == null) return new ResourceLocation("minecraft", "empty");
        return new ResourceLocation(id.func_110624_b(), "blocks/" + id.func_110623_a());
    }

    public interface IPositionPredicate {
        boolean test(BlockState state, IBlockReader world, BlockPos pos);
    }

    public interface IExtendedPositionPredicate<A> {
        boolean test(BlockState state, IBlockReader world, BlockPos pos, A value);
    }

    // Only what the stand-in reads is kept: no mining, sound, opacity or suffocation happens here.
    public static class Properties {
        final Material material;
        boolean ticksRandomly, noDrops, isSolid = true;
        ToIntFunction<BlockState> lightLevel = state -> 0;
        /**
         * This default spawn test reads only the block's isSolid flag, whereas Minecraft's default
         * asks for a solid top face and a light value under 14.
         */
        IExtendedPositionPredicate<EntityType<?>> allowsSpawn = (s, w, p, e) -> s.func_177230_c().field_235684_aB_.isSolid;

        private Properties(Material material) { this.material = material; }

        public static Properties func_200945_a(Material material) { return new Properties(material); }

        public Properties func_200942_a() { isSolid = false; return this; }
        public Properties func_226896_b_() { isSolid = false; return this; }
        /**
         * This setter and the others below that only return this have no effect in this stub,
         * whereas Minecraft's Properties stores what they set.
         */
        public Properties func_200948_a(float hardness, float resistance) { return this; }
        public Properties func_200943_b(float hardnessAndResistance) { return this; }
        public Properties func_200944_c() { ticksRandomly = true; return this; }
        public Properties func_200947_a(SoundType sound) { return this; }
        public Properties func_222380_e() { noDrops = true; return this; }
        public Properties func_235838_a_(ToIntFunction<BlockState> light) { lightLevel = light; return this; }
        public Properties func_235827_a_(IExtendedPositionPredicate<EntityType<?>> p) { allowsSpawn = p; return this; }
        public Properties func_235828_a_(IPositionPredicate p) { return this; }
        public Properties func_235842_b_(IPositionPredicate p) { return this; }
        public Properties func_235847_c_(IPositionPredicate p) { return this; }
        public Properties func_235861_h_() { return this; }
        // Forge additions
        public Properties harvestTool(ToolType tool) { return this; }
        public Properties harvestLevel(int level) { return this; }
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) { super(block, values); }

        protected abstract BlockState func_230340_p_();

        private Properties props() { return field_235892_c_.field_235684_aB_; }

        public Block func_177230_c() { return field_235892_c_; }
        public boolean func_203425_a(Block block) { return field_235892_c_ == block; }
        public Material func_185904_a() { return props().material; }
        // canEntitySpawn: the block's allowsSpawn predicate
        public boolean func_215688_a(IBlockReader world, BlockPos pos, EntityType<?> type) { return props().allowsSpawn.test(func_230340_p_(), world, pos, type); }
        public boolean func_196958_f() { return props().material == Material.field_151579_a; }
        public BlockState func_185907_a(Rotation rotation) { return field_235892_c_.func_185499_a(func_230340_p_(), rotation); }
        // Forge additions
        public boolean hasTileEntity() { return field_235892_c_.hasTileEntity(func_230340_p_()); }
        @Nullable public TileEntity createTileEntity(IBlockReader world) { return field_235892_c_.createTileEntity(func_230340_p_(), world); }
        public int getLightValue(IBlockReader world, BlockPos pos) { return field_235892_c_.getLightValue(func_230340_p_(), world, pos); }
    }
}
