// Stand-in for Minecraft's net.minecraft.entity.player.PlayerInventory; plain, not the real class.
package net.minecraft.entity.player;

import java.util.List;
import java.util.Objects;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

// Slots 0-8 hotbar, 9-35 main, 36-39 armour (feet to head), 40 off hand.
public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) { field_70458_d = player; }

    private List<ItemStack> listFor(int slot) { return slot < 36 ? field_70462_a : slot < 40 ? field_70460_b : field_184439_c; }
    private int indexIn(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

    // merges into matching stacks, then fills empty main slots; the stack shrinks by what went in
    public boolean func_70441_a(ItemStack stack) {
        // Merging here walks main slots from 0 and never the off hand, while Minecraft's tries the
        // held slot and the off hand first and puts damaged items whole into an empty slot.
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack in = field_70462_a.get(i);
                if (pass == 0 && !in.func_190926_b() && in.func_77973_b() == stack.func_77973_b() && Objects.equals(in.func_77978_p(), stack.func_77978_p())) {
                    int moved = Math.min(stack.func_190916_E(), in.func_77976_d() - in.func_190916_E());
                    in.func_190917_f(moved);
                    stack.func_190918_g(moved);
                } else if (pass == 1 && in.func_190926_b()) {
                    field_70462_a.set(i, stack.func_77946_l());
                    stack.func_190920_e(0);
                }
            }
        }
        return stack.func_190926_b();
    }

    @Override public int func_70302_i_() { return 41; }
    @Override public ItemStack func_70301_a(int slot) { return listFor(slot).get(indexIn(slot)); }
    @Override public void func_70299_a(int slot, ItemStack stack) { listFor(slot).set(indexIn(slot), stack); }
    /**
     * Does nothing here, while Minecraft's counts each change.
     */
    @Override public void func_70296_d() {}
}
