// Stand-in for Forge's net.minecraftforge.fluids.FluidAttributes; plain, not the real class.
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public class FluidAttributes {
    private final ResourceLocation stillTexture;
    private final ResourceLocation flowingTexture;
    private final int color;

    protected FluidAttributes(Builder builder) {
        this.stillTexture = builder.stillTexture;
        this.flowingTexture = builder.flowingTexture;
        this.color = builder.color;
    }

    public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
        return new Builder(stillTexture, flowingTexture);
    }

    // ARGB; white unless the builder set one.
    public int getColor() {
        return color;
    }

    public static class Builder {
        private final ResourceLocation stillTexture;
        private final ResourceLocation flowingTexture;
        private int color = 0xFFFFFFFF;

        protected Builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
            this.stillTexture = stillTexture;
            this.flowingTexture = flowingTexture;
        }

        public final Builder color(int color) {
            this.color = color;
            return this;
        }

        public FluidAttributes build(Fluid fluid) {
            return new FluidAttributes(this);
        }
    }
}
