// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity; plain, not the real class.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    // the player's own menu (window 0); the open one is this when no other is open
    public final Container field_71069_bz = new Container(null, 0) {
        @Override public boolean func_75145_c(PlayerEntity player) { return true; }
    };
    /**
     * The player's own menu has no slots here, unlike Minecraft's, which holds the crafting grid,
     * armour and inventory slots.
     */
    public Container field_71070_bA = field_71069_bz;
    // chat and action-bar messages, for tests to read
    public final List<ITextComponent> statusMessages = new ArrayList<>();

    protected PlayerEntity(World world) { super(EntityType.field_200729_aH, world); }

    public void func_146105_b(ITextComponent message, boolean actionBar) { statusMessages.add(message); }
    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

    @Override public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slot == EquipmentSlotType.MAINHAND ? field_71071_by.func_70448_g() : slot == EquipmentSlotType.OFFHAND ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(slot.func_188454_b());
    }
    @Override public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EquipmentSlotType.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }
}
