// Stand-in for Forge's net.minecraftforge.energy.CapabilityEnergy; plain, not the real class.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>(null);
}
