// Stand-in for Forge's net.minecraftforge.fluids.FluidAttributes; plain, not the real class.
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

// Only the colour is kept: the stand-in draws no fluid, so the textures go unread.
public class FluidAttributes {
    private final int color;

    protected FluidAttributes(Builder builder) {
        this.color = builder.color;
    }

    public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
        return new Builder();
    }

    // ARGB; white unless the builder set one.
    public int getColor() {
        return color;
    }

    public static class Builder {
        private int color = 0xFFFFFFFF;

        public final Builder color(int color) {
            this.color = color;
            return this;
        }

        public FluidAttributes build(Fluid fluid) {
            return new FluidAttributes(this);
        }
    }
}
