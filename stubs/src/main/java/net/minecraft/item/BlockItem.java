// Stand-in for Minecraft's net.minecraft.item.BlockItem; plain, not the real class.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        // Fills the block-to-item map when built, where under Forge that happens when the item is
        // registered.
        field_179220_a.put(block, this);
    }

    public Block func_179223_d() { return block; }

    @Override public ActionResultType func_195939_a(ItemUseContext context) {
        return func_195942_a(new BlockItemUseContext(context));
    }

    // Places the block at the context's position, applying the stack's "BlockStateTag" values, and uses one item.
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) return ActionResultType.FAIL;
        BlockState state = block.func_196258_a(context);
        if (state == null) return ActionResultType.FAIL;
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        ItemStack stack = context.func_195996_i();
        CompoundNBT tag = stack.func_77978_p();
        if (tag != null && tag.func_150297_b("BlockStateTag", 10)) {
            CompoundNBT stateTag = tag.func_74775_l("BlockStateTag");
            for (String key : stateTag.func_150296_c()) {
                Property<?> property = state.func_177230_c().func_176194_O().func_185920_a(key);
                if (property != null) state = with(state, property, stateTag.func_74779_i(key));
            }
        }
        if (!world.func_180501_a(pos, state, 11)) return ActionResultType.FAIL;
        // Unlike vanilla, always takes one item, even from creative players, and plays no
        // placement sound.
        stack.func_190918_g(1);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        return property.func_185929_b(value).map(v -> state.func_206870_a(property, v)).orElse(state);
    }

    @Override public String func_77658_a() { return block.func_149739_a(); }

    @Override public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (group == field_77701_a) block.func_149666_a(group, items);
    }
}
