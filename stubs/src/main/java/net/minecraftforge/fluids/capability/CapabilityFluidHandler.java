// Stand-in for Forge's net.minecraftforge.fluids.capability.CapabilityFluidHandler; plain, not the real class.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityFluidHandler {
    // Built in; no default instance, nothing stored through the capability itself.
    public static final Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<>(null);
}
