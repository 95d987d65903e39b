// Stand-in for Minecraft's net.minecraft.block.AbstractFurnaceBlock; plain, not the real class.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/**
 * Extends Block directly, so these furnaces report no tile entity; Minecraft's furnace block is a
 * container block that has one.
 */
public abstract class AbstractFurnaceBlock extends Block {
    public static final DirectionProperty field_220090_a = HorizontalBlock.field_185512_D;
    public static final BooleanProperty field_220091_b = BlockStateProperties.field_208190_q;

    protected AbstractFurnaceBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_220090_a, Direction.NORTH).func_206870_a(field_220091_b, false));
    }

    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_220090_a, field_220091_b); }

    @Override public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P().func_206870_a(field_220090_a, context.func_195992_f().func_176734_d());
    }
}
