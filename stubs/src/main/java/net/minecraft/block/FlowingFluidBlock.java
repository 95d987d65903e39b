// Stand-in for Minecraft's net.minecraft.block.FlowingFluidBlock; plain, not the real class.
package net.minecraft.block;

import java.util.function.Supplier;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

// A block of fluid; here every fluid block is a source, so a bucket takes it whole.
public class FlowingFluidBlock extends Block implements IBucketPickupHandler {
    private final Supplier<? extends FlowingFluid> supplier;

    public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, AbstractBlock.Properties properties) {
        super(properties);
        this.supplier = supplier;
    }

    public FlowingFluid getFluid() { return supplier.get(); }

    @Override public Fluid func_204508_a(IWorld world, BlockPos pos, BlockState state) {
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
        return getFluid();
    }
}
