// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability; plain, not the real class.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
    @Nullable
    private final IStorage<T> storage;

    public Capability(@Nullable IStorage<T> storage) {
        this.storage = storage;
    }

    @Nullable
    public INBT writeNBT(T instance, @Nullable Direction side) {
        // Forge refuses to register a capability without storage; here null storage writes null
        // and reads nothing.
        return storage == null ? null : storage.writeNBT(this, instance, side);
    }

    public void readNBT(T instance, @Nullable Direction side, INBT nbt) {
        if (storage != null) storage.readNBT(this, instance, side, nbt);
    }

    public interface IStorage<T> {
        @Nullable
        INBT writeNBT(Capability<T> capability, T instance, Direction side);

        void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
    }
}
