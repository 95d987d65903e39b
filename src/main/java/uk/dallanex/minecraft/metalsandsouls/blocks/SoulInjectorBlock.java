/*
 * Lets a player pour a soul fluid bucket into the injector's tank by using the block, and limits
 * which tech tiers the block may be upgraded to. The tiered base class receives the tile entity
 * factory and handles anything this class passes back to it.
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.tileentities.SoulInjectorTileEntity;

public class SoulInjectorBlock extends AbstractTieredBlock<SoulInjectorTileEntity> {

    public SoulInjectorBlock(AbstractBlock.Properties properties) {
        super(properties, SoulInjectorTileEntity::new);
    }

    /**
     * The tier decides: the block may only be upgraded to a tier whose hasSoulInjector is true.
     */
    public boolean canUpgradeTo(TechTier toTier) {
        return toTier.hasSoulInjector();
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server handles the bucket, and only when the tank takes all of it. The client,
        // any other held item, and a bucket the tank cannot take fall through to the default
        // behaviour.
        if(!worldIn.field_72995_K) {
            ItemStack stack = player.func_184586_b(handIn);
            SoulInjectorTileEntity te = (SoulInjectorTileEntity) worldIn.func_175625_s(pos);
            // The fill is simulated first, so nothing changes unless the tank would accept the
            // full 1000 units. A tank with room for 999 fails the check, and the player keeps the
            // bucket.
            if(stack.func_77973_b() == MetalsMod.SOUL_FLUID_BUCKET.get() && te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY).resolve()
                    .map(handler -> handler.fill(new FluidStack(MetalsMod.SOUL_FLUID.get(), 1000), IFluidHandler.FluidAction.SIMULATE) == 1000).orElse(false)) {
                // The bucket is swapped for its container item before the tank is filled.
                player.func_184611_a(handIn, stack.func_77973_b().getContainerItem(stack));
                // This repeats the fill as a real one. The simulation above already showed that
                // all 1000 units fit.
                te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY).ifPresent(handler -> handler.fill(new FluidStack(MetalsMod.SOUL_FLUID.get(), 1000), IFluidHandler.FluidAction.EXECUTE));
                // Returning CONSUME ends the interaction here, so the default behaviour below is
                // skipped after a successful pour.
                return ActionResultType.CONSUME;
            }
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
}
