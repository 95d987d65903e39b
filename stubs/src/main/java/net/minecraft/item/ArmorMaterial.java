// Stand-in for Minecraft's net.minecraft.item.ArmorMaterial; plain, not the real class.
package net.minecraft.item;

import java.util.function.Supplier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public enum ArmorMaterial implements IArmorMaterial {
    /**
     * Only iron and gold exist in this stub; vanilla also defines leather, chainmail, diamond,
     * turtle and netherite, with the same figures for these two.
     */
    IRON("iron", 15, new int[]{2, 5, 6, 2}, 9, SoundEvents.field_187725_r, 0.0F, 0.0F, () -> Ingredient.func_199804_a(Items.field_151042_j)),
    GOLD("gold", 7, new int[]{1, 3, 5, 2}, 25, SoundEvents.field_187722_q, 0.0F, 0.0F, () -> Ingredient.func_199804_a(Items.field_151043_k));

    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11}; // feet, legs, chest, head
    private final String name;
    private final int maxDamageFactor, enchantability;
    private final int[] damageReductionAmountArray;
    private final SoundEvent soundEvent;
    private final float toughness, knockbackResistance;
    private final LazyValue<Ingredient> repairMaterial;

    ArmorMaterial(String name, int maxDamageFactor, int[] damageReduction, int enchantability, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repair) {
        this.name = name;
        this.maxDamageFactor = maxDamageFactor;
        this.damageReductionAmountArray = damageReduction;
        this.enchantability = enchantability;
        this.soundEvent = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairMaterial = new LazyValue<>(repair);
    }

    @Override public int func_200896_a(EquipmentSlotType slot) { return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor; }
    @Override public int func_200902_b(EquipmentSlotType slot) { return damageReductionAmountArray[slot.func_188454_b()]; }
    @Override public int func_200900_a() { return enchantability; }
    @Override public SoundEvent func_200899_b() { return soundEvent; }
    @Override public Ingredient func_200898_c() { return repairMaterial.func_179281_c(); }
    @Override public String func_200897_d() { return name; }
    @Override public float func_200901_e() { return toughness; }
    @Override public float func_230304_f_() { return knockbackResistance; }
}
