// Stand-in for Minecraft's net.minecraft.loot.ILootFunctionConsumer; plain, not the real class.
package net.minecraft.loot;

import net.minecraft.loot.functions.ILootFunction;

public interface ILootFunctionConsumer<T> {
    T func_212841_b_(ILootFunction.IBuilder function);
}
