package uk.dallanex.minecraft.metalsandsouls.blocks;

import java.util.Optional;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.tileentities.SoulExtractorTileEntity;

/**
 * Tiered soul extractor that lets a bucket take fluid out of its tile entity's fluid handler.
 */
public class SoulExtractorBlock extends AbstractTieredBlock<SoulExtractorTileEntity> implements IBucketPickupHandler {
    public SoulExtractorBlock(AbstractBlock.Properties properties) {
        super(properties, SoulExtractorTileEntity::new);
    }

    @Override
    public boolean canUpgradeTo(TechTier toTier) {
        return toTier.hasSoulExtractor();
    }

    @Override
    public Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state) {
        SoulExtractorTileEntity te = (SoulExtractorTileEntity) worldIn.func_175625_s(pos);
        Optional<IFluidHandler> ocap = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY).resolve();
        if (ocap.isPresent() && ocap.get().drain(1000, IFluidHandler.FluidAction.SIMULATE).getAmount() == 1000) {
            IFluidHandler fluidHandler = ocap.get();
            // Drains one bucket (1000) with EXECUTE and returns the drained fluid's type.
            return fluidHandler.drain(1000, IFluidHandler.FluidAction.EXECUTE).getFluid();
        }
        // Without a fluid handler capability, or with less than a bucket in the tank, the result
        // is Fluids.field_204541_a and the tank keeps its fluid.
        return Fluids.field_204541_a;
    }
}
