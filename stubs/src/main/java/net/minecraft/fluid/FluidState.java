// Stand-in for Minecraft's net.minecraft.fluid.FluidState; plain, not the real class.
package net.minecraft.fluid;

public class FluidState {
    private final Fluid fluid;

    public FluidState(Fluid fluid) { this.fluid = fluid; }

    public Fluid func_206886_c() { return fluid; }
}
