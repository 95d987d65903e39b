/*
 * An item that raises a tiered block in place. When used on a block whose state has
 * AbstractTieredBlock.TECH_TIER equal to fromTier, and whose block accepts toTier, it rewrites
 * that property to toTier and uses up one item.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import uk.dallanex.minecraft.metalsandsouls.blocks.AbstractTieredBlock;

public class UpgradeItem extends Item {

    public final TechTier fromTier;
    public final TechTier toTier;

    public UpgradeItem(Properties properties, TechTier fromTier, TechTier toTier) {
        super(properties);
        this.fromTier = fromTier;
        this.toTier = toTier;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState blockState = world.func_180495_p(blockpos);
        // The property check must come first, because reading TECH_TIER from a state without it is
        // not allowed. Any failed check returns FAIL and leaves the item untouched.
        if(blockState.func_235901_b_(AbstractTieredBlock.TECH_TIER))
            if(blockState.func_177229_b(AbstractTieredBlock.TECH_TIER) == fromTier
                 && blockState.func_177230_c() instanceof AbstractTieredBlock
                 && ((AbstractTieredBlock) blockState.func_177230_c()).canUpgradeTo(toTier)) {
                world.func_175656_a(blockpos, blockState.func_206870_a(AbstractTieredBlock.TECH_TIER, toTier));
                context.func_195996_i().func_190918_g(1);
                return ActionResultType.CONSUME;
            }

        return ActionResultType.FAIL;
    }
}
