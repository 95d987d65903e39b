// Stand-in for Forge's net.minecraftforge.energy.IEnergyStorage; plain, not the real class.
package net.minecraftforge.energy;

public interface IEnergyStorage {
    // Both give the amount moved (or that would be moved when simulating).
    int receiveEnergy(int maxReceive, boolean simulate);

    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();

    int getMaxEnergyStored();

    boolean canExtract();

    boolean canReceive();
}
