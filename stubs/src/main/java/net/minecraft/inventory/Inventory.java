// Stand-in for Minecraft's net.minecraft.inventory.Inventory; plain, not the real class.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
    private final NonNullList<ItemStack> items;

    public Inventory(ItemStack... stacks) { items = NonNullList.func_193580_a(ItemStack.field_190927_a, stacks); }

    @Override public int func_70302_i_() { return items.size(); }
    @Override public ItemStack func_70301_a(int index) { return index >= 0 && index < items.size() ? items.get(index) : ItemStack.field_190927_a; }

    @Override public void func_70299_a(int index, ItemStack stack) {
        items.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        func_70296_d();
    }

    /**
     * Notifies nothing here, while Minecraft's tells each added change listener.
     */
    @Override public void func_70296_d() { }
}
