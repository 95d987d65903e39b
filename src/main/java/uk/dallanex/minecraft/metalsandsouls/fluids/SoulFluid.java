/*
 * Holds no state. Both fluid classes build their ForgeFlowingFluid properties from one factory
 * that names MetalsMod's suppliers for the source, flowing fluid, bucket and block, so each form
 * finds the others through them.
 */
package uk.dallanex.minecraft.metalsandsouls.fluids;

import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;

/**
 * Liquid souls: a source and a flowing form joined to the bucket and the fluid block.
 */
public final class SoulFluid {
    /**
     * Not to be instantiated; only the nested fluid classes are constructed.
     */
    private SoulFluid() {
    }

    /**
     * Called once per constructed fluid. The block lambda calls .get() only when it runs itself,
     * not while these properties are built.
     */
    private static ForgeFlowingFluid.Properties properties() {
        return new ForgeFlowingFluid.Properties(MetalsMod.SOUL_FLUID, MetalsMod.SOUL_FLUID_FLOWING,
                FluidAttributes.builder(new ResourceLocation(MetalsMod.MODID, "block/soul_still"), new ResourceLocation(MetalsMod.MODID, "block/soul_flow"))
                        .color(0xFF4FC8D8))
                .bucket(MetalsMod.SOUL_FLUID_BUCKET)
                .block(() -> (FlowingFluidBlock) MetalsMod.SOUL_FLUID_BLOCK.get());
    }

    public static class Source extends ForgeFlowingFluid.Source {
        public Source() {
            super(properties());
        }
    }

    public static class Flowing extends ForgeFlowingFluid.Flowing {
        public Flowing() {
            super(properties());
        }
    }
}
