// Stand-in for Minecraft's net.minecraft.inventory.container.Container; plain, not the real class.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;

public abstract class Container {
    public final NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a(); // stacks as last sent to listeners
    public final List<Slot> field_75151_b = new ArrayList<>();
    protected final List<IContainerListener> field_75149_d = new ArrayList<>();
    @Nullable private final ContainerType<?> containerType;
    public final int field_75152_c;

    protected Container(@Nullable ContainerType<?> type, int windowId) {
        this.containerType = type;
        this.field_75152_c = windowId;
    }

    public ContainerType<?> func_216957_a() {
        if (containerType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return containerType;
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    public Slot func_75139_a(int index) { return field_75151_b.get(index); }

    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        for (Slot slot : field_75151_b) list.add(slot.func_75211_c());
        return list;
    }

    public void func_75132_a(IContainerListener listener) {
        if (field_75149_d.contains(listener)) throw new IllegalArgumentException("Listener already listening");
        field_75149_d.add(listener);
        listener.func_71110_a(this, func_75138_a());
        func_75142_b();
    }

    // Sends every slot whose stack changed since the last call to the listeners.
    public void func_75142_b() {
        // Only slot stacks are compared here, while Minecraft's also sends changed tracked int
        // properties to the listeners.
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) {
                ItemStack copy = now.func_77946_l();
                field_75153_a.set(i, copy);
                for (IContainerListener listener : field_75149_d) listener.func_71111_a(this, i, copy);
            }
        }
    }

    // client side: the server's stack for a slot
    public void func_75141_a(int slotId, ItemStack stack) { func_75139_a(slotId).func_75215_d(stack); }

    public ItemStack func_82846_b(PlayerEntity player, int index) { return field_75151_b.get(index).func_75211_c(); }

    // Moves as much of stack as fits into slots [start, end): first onto equal stacks, then into the first empty slot that takes it.
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        // Unlike Minecraft's, which grows the stored stack in place, merging here writes a grown
        // copy back through the slot's put method.
        if (stack.func_77976_d() > 1) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack existing = slot.func_75211_c();
                if (existing.func_190926_b() || existing.func_77973_b() != stack.func_77973_b() || !ItemStack.func_77970_a(existing, stack)) continue;
                int limit = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                int add = Math.min(limit - existing.func_190916_E(), stack.func_190916_E());
                if (add <= 0) continue;
                ItemStack merged = existing.func_77946_l();
                merged.func_190917_f(add);
                stack.func_190918_g(add);
                slot.func_75215_d(merged);
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
            if (slot.func_75216_d() || !slot.func_75214_a(stack)) continue;
            slot.func_75215_d(stack.func_77979_a(Math.min(slot.func_178170_b(stack), stack.func_77976_d())));
            moved = true;
            break;
        }
        return moved;
    }

    public static int func_178144_a(@Nullable TileEntity te) { return te instanceof IInventory ? func_94526_b((IInventory) te) : 0; }

    // Comparator level 0-15 from how full the inventory is; any item at all gives at least 1.
    public static int func_94526_b(@Nullable IInventory inv) {
        if (inv == null || inv.func_70302_i_() == 0) return 0;
        float fullness = 0.0F;
        boolean any = false;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_190926_b()) continue;
            fullness += (float) stack.func_190916_E() / Math.min(inv.func_70297_j_(), stack.func_77976_d());
            any = true;
        }
        return MathHelper.func_76128_c(fullness / inv.func_70302_i_() * 14.0F) + (any ? 1 : 0);
    }
}
