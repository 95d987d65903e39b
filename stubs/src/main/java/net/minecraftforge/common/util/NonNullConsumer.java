// Stand-in for Forge's net.minecraftforge.common.util.NonNullConsumer; plain, not the real class.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(@Nonnull T t);
}
