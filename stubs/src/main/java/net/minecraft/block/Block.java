// Stand-in for Minecraft's net.minecraft.block.Block; plain, not the real class.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        field_176227_L = builder.func_235882_a_(Block::func_176223_P, BlockState::new);
        func_180632_j(field_176227_L.func_177621_b());
    }

    /**
     * The coordinates are ignored and a bare new VoxelShape comes back, whereas Minecraft builds a
     * box from them, scaled by one sixteenth.
     */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { }
    public StateContainer<Block, BlockState> func_176194_O() { return field_176227_L; }
    public final BlockState func_176223_P() { return defaultState; }
    protected final void func_180632_j(BlockState state) { defaultState = state; }

    @Nullable public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    @Override public Item func_199767_j() { return Item.field_179220_a.getOrDefault(this, Items.field_190931_a); }

    public String func_149739_a() {
        ResourceLocation id = getRegistryName();
        return "block." + (id == null ? "unregistered" : id.func_110624_b() + "." + id.func_110623_a().replace('/', '.'));
    }

    public void func_149666_a(ItemGroup group, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }
    public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) { return new ItemStack(this); }
    public void func_190948_a(ItemStack stack, @Nullable IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) { }
    public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) { }

    // Forge additions
    public boolean hasTileEntity(BlockState state) { return this instanceof ITileEntityProvider; }
    @Nullable public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_196283_a_(world) : null;
    }
    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
        return func_185473_a(world, pos, state);
    }
    public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) { return field_235684_aB_.lightLevel.applyAsInt(state); }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
