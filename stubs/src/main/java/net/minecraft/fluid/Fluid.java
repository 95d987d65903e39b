// Stand-in for Minecraft's net.minecraft.fluid.Fluid; plain, not the real class.
package net.minecraft.fluid;

import net.minecraft.item.Item;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
    private final FluidState defaultState = new FluidState(this);
    private FluidAttributes forgeFluidAttributes;

    public abstract Item func_204524_b();

    public final FluidState func_207188_f() { return defaultState; }

    // Forge additions
    protected FluidAttributes createAttributes() { throw new RuntimeException("Mod fluids must override createAttributes."); }

    public final FluidAttributes getAttributes() {
        // createAttributes throws even for the game's own fluids here, whereas Forge builds
        // attributes for those itself.
        if (forgeFluidAttributes == null) forgeFluidAttributes = createAttributes();
        return forgeFluidAttributes;
    }

    @Override public String toString() { return "Fluid{" + getRegistryName() + "}"; }
}
