/*
 * Builds MetalColours entries for metals whose items and blocks come from the mekanism and
 * mekanismtools namespaces, each referred to by name through RegistryObject.of on the Forge item
 * or block registry. The static fields stay null until register() runs, so any code reading them
 * must run after that call. Each call passes a name and a hex value, then fourteen references in a
 * fixed order: ingot, ore, storage block, sword, shovel, pickaxe, axe, hoe, helmet, chestplate,
 * leggings and boots, then two slots that every call leaves null. A metal that lacks one of these
 * gets null in that slot.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class MekanismIntergration
{
    /**
     * Each field is null until register() assigns it, so reading one earlier gives null.
     */
    public static MetalColours COPPER;
    public static MetalColours TIN;
    public static MetalColours BRONZE;
    public static MetalColours OSMIUM;
    public static MetalColours STEEL;
    public static MetalColours LEAD;
    public static MetalColours URANIUM;

    /**
     * Creates all seven entries in one pass; calling it again replaces them with new MetalColours
     * objects.
     */
    public static void register()
    {
        // Copper has only ingot, ore and block references; the eleven slots after the block are
        // null, so no tools or armour are tied to it.
        COPPER = new MetalColours("COPPER", 0x954D37, RegistryObject.of(new ResourceLocation("mekanism", "ingot_copper"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanism", "copper_ore"), ForgeRegistries.BLOCKS),
                RegistryObject.of(new ResourceLocation("mekanism", "block_copper"), ForgeRegistries.BLOCKS), null, null, null, null, null, null, null, null, null, null, null);
        // Tin matches copper: ingot, ore and block only.
        TIN = new MetalColours("TIN", 0xA0A6A6, RegistryObject.of(new ResourceLocation("mekanism", "ingot_tin"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanism", "tin_ore"), ForgeRegistries.BLOCKS),
                RegistryObject.of(new ResourceLocation("mekanism", "block_tin"), ForgeRegistries.BLOCKS), null, null, null, null, null, null, null, null, null, null, null);
        // Bronze passes null in the ore slot and fills the nine tool and armour slots with
        // mekanismtools items, leaving the final two slots null.
        BRONZE = new MetalColours("BRONZE", 0xB48253, RegistryObject.of(new ResourceLocation("mekanism", "ingot_bronze"), ForgeRegistries.ITEMS), null,
                RegistryObject.of(new ResourceLocation("mekanism", "block_bronze"), ForgeRegistries.BLOCKS), RegistryObject.of(new ResourceLocation("mekanismtools", "bronze_sword"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "bronze_shovel"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "bronze_pickaxe"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "bronze_axe"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "bronze_hoe"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "bronze_helmet"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "bronze_chestplate"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "bronze_leggings"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "bronze_boots"), ForgeRegistries.ITEMS), null,
                null);
        // Osmium fills every slot except the last two, with the mekanism ingot, ore and block plus
        // the full mekanismtools tool and armour set.
        OSMIUM = new MetalColours("OSMIUM", 0xA4B3C5, RegistryObject.of(new ResourceLocation("mekanism", "ingot_osmium"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanism", "osmium_ore"), ForgeRegistries.BLOCKS),
                RegistryObject.of(new ResourceLocation("mekanism", "block_osmium"), ForgeRegistries.BLOCKS), RegistryObject.of(new ResourceLocation("mekanismtools", "osmium_sword"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "osmium_shovel"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "osmium_pickaxe"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "osmium_axe"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "osmium_hoe"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "osmium_helmet"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "osmium_chestplate"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "osmium_leggings"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "osmium_boots"), ForgeRegistries.ITEMS), null,
                null);
        // Steel follows the bronze layout: no ore, and a full mekanismtools tool and armour set.
        STEEL = new MetalColours("STEEL", 0x555555, RegistryObject.of(new ResourceLocation("mekanism", "ingot_steel"), ForgeRegistries.ITEMS), null,
                RegistryObject.of(new ResourceLocation("mekanism", "block_steel"), ForgeRegistries.BLOCKS), RegistryObject.of(new ResourceLocation("mekanismtools", "steel_sword"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "steel_shovel"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "steel_pickaxe"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "steel_axe"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "steel_hoe"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "steel_helmet"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "steel_chestplate"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanismtools", "steel_leggings"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanismtools", "steel_boots"), ForgeRegistries.ITEMS), null,
                null);
        // Lead, like copper and tin, has only ingot, ore and block.
        LEAD = new MetalColours("LEAD", 0x90A2A1, RegistryObject.of(new ResourceLocation("mekanism", "ingot_lead"), ForgeRegistries.ITEMS), RegistryObject.of(new ResourceLocation("mekanism", "lead_ore"), ForgeRegistries.BLOCKS),
                RegistryObject.of(new ResourceLocation("mekanism", "block_lead"), ForgeRegistries.BLOCKS), null, null, null, null, null, null, null, null, null, null, null);
        // Uranium likewise has only ingot, ore and block, and the other eleven slots are null.
        URANIUM = new MetalColours("URANIUM", 0x7AB67D, RegistryObject.of(new ResourceLocation("mekanism", "ingot_uranium"), ForgeRegistries.ITEMS),
                RegistryObject.of(new ResourceLocation("mekanism", "uranium_ore"), ForgeRegistries.BLOCKS), RegistryObject.of(new ResourceLocation("mekanism", "block_uranium"), ForgeRegistries.BLOCKS), null, null, null, null, null,
                null, null, null, null, null, null);
    }
}
