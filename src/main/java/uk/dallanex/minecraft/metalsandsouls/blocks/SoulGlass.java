package uk.dallanex.minecraft.metalsandsouls.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractGlassBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.pattern.BlockPattern;
import net.minecraft.block.pattern.BlockPatternBuilder;
import net.minecraft.block.pattern.BlockStateMatcher;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CachedBlockInfo;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Lazy;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;

/**
 * Glass block with a horizontal facing. Right-clicking it in either overworld can fill a
 * soul-glass frame with a soul portal.
 */
public class SoulGlass extends AbstractGlassBlock {

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(FACING);
    }

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * The facing is the opposite of the placer's horizontal direction, so the block faces the
     * player who placed it.
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    public SoulGlass(AbstractBlock.Properties properties) {
        super(properties);
        // The default state needs a FACING value because the property is added to the state
        // container above. It starts as north.
        this.func_180632_j(super.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    // 5x5 frame of soul glass with obsidian in the middle of the bottom row; corners and interior are ignored
    public static Lazy<BlockPattern> portalShape = Lazy.of(() -> BlockPatternBuilder.func_177660_a().func_177659_a("?SSS?", "S???S", "S???S", "S???S", "?SOS?")
            .func_177662_a('?', (p) -> true)
            .func_177662_a('S', CachedBlockInfo.func_177510_a(BlockStateMatcher.func_177638_a(MetalsMod.SOUL_GLASS.get())))
            .func_177662_a('O', CachedBlockInfo.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150343_Z)))
            .func_177661_b()
    );


    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Portals light only in the vanilla overworld or the mod's own overworld. Every other
        // dimension returns FAIL.
        if(world.func_234923_W_() != SoulPortalBlock.OVERWORLD && world.func_234923_W_() != World.field_234918_g_)
            return ActionResultType.FAIL;

        // This returns null unless the clicked block belongs to a complete frame, in any
        // orientation. Interior cells match anything, so whatever occupies them is replaced. A
        // frame lying flat (facing up or down) has no place for the upright portal sheet.
        BlockPattern.PatternHelper patternHelper = portalShape.get().func_177681_a(world, pos);
        if(patternHelper != null && patternHelper.func_177669_b().func_176740_k().func_176722_c()) {
            // Fill the 3x3 interior, the cells one to three rows down and columns in from the
            // front-top-left corner, as the pattern itself lies. The portal axis follows the
            // frame's sideways direction. Flag 2 sends each change to clients.
            for(int i = 0; i < 3; ++i)
                for(int j = 0; j < 3; ++j)
                    world.func_180501_a(patternHelper.func_177670_a(j + 1, i + 1, 0).func_177508_d(), MetalsMod.SOUL_PORTAL.get().func_176223_P().func_206870_a(SoulPortalBlock.AXIS, patternHelper.func_177669_b().func_176746_e().func_176740_k()), 2);

            return ActionResultType.SUCCESS;
        }
        return ActionResultType.FAIL;
    }

}
