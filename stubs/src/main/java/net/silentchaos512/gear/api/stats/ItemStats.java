// Stand-in for Silent Gear's net.silentchaos512.gear.api.stats.ItemStats; plain, not the real class.
package net.silentchaos512.gear.api.stats;

import net.minecraft.util.ResourceLocation;
import net.silentchaos512.gear.SilentGear;

// Stat ids (the stand-in names stats by id only).
public final class ItemStats {
    /**
     * Silent Gear has more stats than these fourteen, and each of its stats has a default and a
     * range; here nothing checks a value against a range.
     */
    public static final ResourceLocation DURABILITY = SilentGear.getId("durability");
    public static final ResourceLocation ARMOR_DURABILITY = SilentGear.getId("armor_durability");
    public static final ResourceLocation ENCHANTABILITY = SilentGear.getId("enchantability");
    public static final ResourceLocation HARVEST_LEVEL = SilentGear.getId("harvest_level");
    public static final ResourceLocation HARVEST_SPEED = SilentGear.getId("harvest_speed");
    public static final ResourceLocation MELEE_DAMAGE = SilentGear.getId("melee_damage");
    public static final ResourceLocation MAGIC_DAMAGE = SilentGear.getId("magic_damage");
    public static final ResourceLocation ATTACK_SPEED = SilentGear.getId("attack_speed");
    public static final ResourceLocation ARMOR = SilentGear.getId("armor");
    public static final ResourceLocation ARMOR_TOUGHNESS = SilentGear.getId("armor_toughness");
    public static final ResourceLocation MAGIC_ARMOR = SilentGear.getId("magic_armor");
    public static final ResourceLocation RANGED_DAMAGE = SilentGear.getId("ranged_damage");
    public static final ResourceLocation RANGED_SPEED = SilentGear.getId("ranged_speed");
    public static final ResourceLocation RARITY = SilentGear.getId("rarity");
}
