// Stand-in for Forge's net.minecraftforge.common.util.NonNullSupplier; plain, not the real class.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullSupplier<T> {
    @Nonnull
    T get();
}
