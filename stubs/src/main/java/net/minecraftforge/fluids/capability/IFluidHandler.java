// Stand-in for Forge's net.minecraftforge.fluids.capability.IFluidHandler; plain, not the real class.
package net.minecraftforge.fluids.capability;

import javax.annotation.Nonnull;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
    enum FluidAction {
        EXECUTE, SIMULATE;

        public boolean execute() {
            return this == EXECUTE;
        }
    }

    int getTanks();

    @Nonnull
    FluidStack getFluidInTank(int tank);

    int getTankCapacity(int tank);

    boolean isFluidValid(int tank, @Nonnull FluidStack stack);

    // Gives the amount that was (or would be) filled.
    int fill(FluidStack resource, FluidAction action);

    @Nonnull
    FluidStack drain(FluidStack resource, FluidAction action);

    @Nonnull
    FluidStack drain(int maxDrain, FluidAction action);
}
