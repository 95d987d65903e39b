// Stand-in for Minecraft's net.minecraft.inventory.container.IContainerListener; plain, not the real class.
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IContainerListener {
    void func_71110_a(Container container, NonNullList<ItemStack> items);
    void func_71111_a(Container container, int slot, ItemStack stack);
}
