/*
 * The tank index is ignored everywhere, so any index reads and writes the one tank. fill and drain
 * work out the amount first. Only an executing FluidAction changes the stored stack and calls
 * onChange, so a simulated call reports the same amount with no side effects.
 */
package uk.dallanex.minecraft.metalsandsouls.fluids;

import javax.annotation.Nonnull;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * One tank of a fixed capacity. onChange runs after every executed fill or drain.
 */
public class SingleTankFluidHandler implements IFluidHandler {
    private final int capacity;
    private final Runnable onChange;
    /**
     * Starts as FluidStack.EMPTY. After draining to zero the same stack object stays, now empty,
     * and the next fill replaces it.
     */
    private FluidStack fluid = FluidStack.EMPTY;

    public SingleTankFluidHandler(int capacity, Runnable onChange) {
        this.capacity = capacity;
        this.onChange = onChange;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    // The tank's own stack, not a copy.
    @Nonnull
    @Override
    public FluidStack getFluidInTank(int tank) {
        return fluid;
    }

    @Override
    public int getTankCapacity(int tank) {
        return capacity;
    }

    @Override
    public boolean isFluidValid(int tank, @Nonnull FluidStack stack) {
        // An empty tank accepts any fluid. Otherwise the offered stack must match the stored fluid
        // according to isFluidEqual.
        return fluid.isEmpty() || fluid.isFluidEqual(stack);
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        if (!isFluidValid(0, resource)) {
            return 0;
        }
        // Example: capacity 1000 holding 800, offered 500, gives min(200, 500) = 200. A full tank
        // gives 0, which also skips onChange.
        int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
        if (action.execute() && filled > 0) {
            if (fluid.isEmpty()) {
                // Builds a new stack with the resource's fluid and the filled amount, so the
                // caller's resource object is not kept.
                fluid = new FluidStack(resource, filled);
            } else {
                fluid.grow(filled);
            }
            onChange.run();
        }
        return filled;
    }

    @Nonnull
    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        // When the requested stack matches the stored fluid, delegates to drain(int) with its
        // amount. A stack that does not match gives EMPTY.
        if (!resource.isFluidEqual(fluid)) {
            return FluidStack.EMPTY;
        }
        return drain(resource.getAmount(), action);
    }

    @Nonnull
    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        int drained = Math.min(fluid.getAmount(), maxDrain);
        // A zero or negative maxDrain, or an empty tank, gives EMPTY and changes nothing.
        if (drained <= 0) {
            return FluidStack.EMPTY;
        }
        // The result is built before the stored stack shrinks in place, so the result carries the
        // drained amount.
        FluidStack result = new FluidStack(fluid, drained);
        if (action.execute()) {
            fluid.shrink(drained);
            onChange.run();
        }
        return result;
    }
}
