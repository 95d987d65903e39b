// Stand-in for Minecraft's net.minecraft.fluid.FlowingFluid; plain, not the real class.
package net.minecraft.fluid;

// A fluid with a still (source) form and a flowing form.
public abstract class FlowingFluid extends Fluid {
    public abstract Fluid func_210197_e();
    public abstract Fluid func_210198_f();
}
