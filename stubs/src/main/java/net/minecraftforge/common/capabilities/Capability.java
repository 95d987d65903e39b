// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability; plain, not the real class.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
    private final String name;
    private final IStorage<T> storage;
    private final Callable<? extends T> factory;

    public Capability(String name, IStorage<T> storage, Callable<? extends T> factory) {
        this.name = name;
        this.storage = storage;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public INBT writeNBT(T instance, @Nullable Direction side) {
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
