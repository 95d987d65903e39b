// Stand-in for Minecraft's net.minecraft.item.ArmorItem; plain, not the real class.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    protected final IArmorMaterial material;
    private final int damageReduceAmount;

    /**
     * Unlike vanilla, registers no dispenser behaviour and builds no attribute modifiers.
     */
    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        super(properties.func_200915_b(material.func_200896_a(slot)));
        this.material = material;
        this.damageReduceAmount = material.func_200902_b(slot);
    }

    public int func_200881_e() { return damageReduceAmount; }

    @Override public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return material.func_200898_c().test(repair); }
}
