// Stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity; plain, not the real class.
package net.minecraft.entity.player;

import javax.annotation.Nullable;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.server.ServerWorld;

// Listens to its open menu and copies slot changes to the connected client's menu of the same window.
public class ServerPlayerEntity extends PlayerEntity implements IContainerListener {
    public int field_71139_cq;
    @Nullable public ClientPlayerEntity clientPlayer;
    // the Patchouli book last opened for this player (PatchouliAPI.openBookGUI), for tests
    @Nullable public net.minecraft.util.ResourceLocation openedBook;

    public ServerPlayerEntity(ServerWorld world) { super(world); }

    public void func_71117_bO() { field_71139_cq = field_71139_cq % 100 + 1; }

    @Override public void func_70071_h_() {
        super.func_70071_h_();
        field_71070_bA.func_75142_b();
        // as the host does: a menu the player may no longer use is closed
        if (!field_71070_bA.func_75145_c(this)) field_71070_bA = field_71069_bz;
    }

    @Nullable private Container clientMenu(Container menu) {
        return clientPlayer != null && clientPlayer.field_71070_bA.field_75152_c == menu.field_75152_c ? clientPlayer.field_71070_bA : null;
    }

    @Override public void func_71110_a(Container menu, NonNullList<ItemStack> items) {
        for (int i = 0; i < items.size(); i++) func_71111_a(menu, i, items.get(i));
    }
    @Override public void func_71111_a(Container menu, int slot, ItemStack stack) {
        Container c = clientMenu(menu);
        if (c != null && slot < c.field_75151_b.size()) c.func_75141_a(slot, stack.func_77946_l());
    }
}
