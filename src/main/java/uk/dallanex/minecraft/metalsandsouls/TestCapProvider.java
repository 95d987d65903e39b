/*
 * Attaches one TestCap to a chunk and exposes it only for TEST_CAP_CAPABILITY; any other
 * capability gets an empty LazyOptional. Saving and loading go through the capability's own
 * writeNBT and readNBT. Both are skipped when the capability was never injected.
 */
package uk.dallanex.minecraft.metalsandsouls;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class TestCapProvider implements ICapabilitySerializable<CompoundNBT>{
    private TestCap charge;

    public TestCapProvider(Chunk chunk) {
        charge = new TestCap(chunk);
    }

    /**
     * This is declared after charge, but its supplier reads the field lazily, so it sees the
     * TestCap set in the constructor.
     */
    private final LazyOptional<ITestCap> chargeOptional = LazyOptional.of(() -> charge);

    public void invalidate() {
        // Once this runs, holders of the LazyOptional see the capability as gone.
        chargeOptional.invalidate();
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap != TestCap.TEST_CAP_CAPABILITY) {
            return LazyOptional.empty();
        }
        return chargeOptional.cast();
    }

    @Override
    public CompoundNBT serializeNBT() {
        if (TestCap.TEST_CAP_CAPABILITY == null) {
            return new CompoundNBT();
        } else {
            return (CompoundNBT)TestCap.TEST_CAP_CAPABILITY.writeNBT(charge, null);
        }
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        if (TestCap.TEST_CAP_CAPABILITY != null) {
            TestCap.TEST_CAP_CAPABILITY.readNBT(charge, null, nbt);
        }
    }
}
