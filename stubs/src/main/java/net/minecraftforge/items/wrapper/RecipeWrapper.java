// Stand-in for Forge's net.minecraftforge.items.wrapper.RecipeWrapper; plain, not the real class.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

// An item handler seen as an IInventory, for recipe matching.
public class RecipeWrapper implements IInventory {
    protected final IItemHandlerModifiable inv;

    public RecipeWrapper(IItemHandlerModifiable inv) {
        this.inv = inv;
    }

    @Override
    public int func_70302_i_() {
        return inv.getSlots();
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return inv.getStackInSlot(slot);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        inv.setStackInSlot(slot, stack);
    }

    @Override
    public void func_70296_d() {
    }
}
