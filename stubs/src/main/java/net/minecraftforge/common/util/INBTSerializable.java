// Stand-in for Forge's net.minecraftforge.common.util.INBTSerializable; plain, not the real class.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
