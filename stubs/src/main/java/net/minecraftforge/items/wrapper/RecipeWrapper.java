// Stand-in for Forge's net.minecraftforge.items.wrapper.RecipeWrapper; plain, not the real class.
package net.minecraftforge.items.wrapper;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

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
    public boolean func_191420_l() {
        for (int i = 0; i < inv.getSlots(); i++) if (!inv.getStackInSlot(i).func_190926_b()) return false;
        return true;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return inv.getStackInSlot(slot);
    }

    @Override
    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = inv.getStackInSlot(slot);
        ItemStack taken = ItemHandlerHelper.copyStackWithSize(stack, Math.min(count, stack.func_190916_E()));
        stack.func_190918_g(taken.func_190916_E());
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack stack = inv.getStackInSlot(slot);
        inv.setStackInSlot(slot, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        inv.setStackInSlot(slot, stack);
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return false;
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < inv.getSlots(); i++) inv.setStackInSlot(i, ItemStack.field_190927_a);
    }
}
