// Stand-in for Minecraft's net.minecraft.item.Items; plain, not the real class.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistries;

// The vanilla items the mod names (plus block items for the vanilla blocks, coal and the lava bucket as fuels), registered under minecraft:<id>.
public class Items {
    /**
     * A plain BlockItem here, where vanilla uses AirItem.
     */
    public static final Item field_190931_a = register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
    public static final Item field_151042_j = register("iron_ingot", new Item(props(ItemGroup.field_78035_l)));
    public static final Item field_151043_k = register("gold_ingot", new Item(props(ItemGroup.field_78035_l)));
    public static final Item field_151055_y = register("stick", new Item(props(ItemGroup.field_78035_l)));
    public static final Item field_151044_h = register("coal", new Item(props(ItemGroup.field_78035_l)));
    /**
     * A plain Item here, where vanilla uses BookItem.
     */
    public static final Item field_151122_aG = register("book", new Item(props(ItemGroup.field_78026_f)));
    /**
     * A plain Item with no tab here, where vanilla uses GlassBottleItem in the brewing tab.
     */
    public static final Item field_151069_bo = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item field_151133_ar = register("bucket", new BucketItem(() -> Fluids.field_204541_a, props(ItemGroup.field_78026_f).func_200917_a(16)));
    public static final Item field_151129_at = register("lava_bucket", new BucketItem(() -> Fluids.field_204547_b, props(ItemGroup.field_78026_f).func_200919_a(field_151133_ar).func_200917_a(1)));

    public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4F, props(ItemGroup.field_78037_j)));
    public static final Item field_151037_a = register("iron_shovel", new ShovelItem(ItemTier.IRON, 1.5F, -3.0F, props(ItemGroup.field_78040_i)));
    public static final Item field_151035_b = register("iron_pickaxe", new PickaxeItem(ItemTier.IRON, 1, -2.8F, props(ItemGroup.field_78040_i)));
    public static final Item field_151036_c = register("iron_axe", new AxeItem(ItemTier.IRON, 6.0F, -3.1F, props(ItemGroup.field_78040_i)));
    public static final Item field_151019_K = register("iron_hoe", new HoeItem(ItemTier.IRON, -2, -1.0F, props(ItemGroup.field_78040_i)));
    public static final Item field_151010_B = register("golden_sword", new SwordItem(ItemTier.GOLD, 3, -2.4F, props(ItemGroup.field_78037_j)));
    public static final Item field_151011_C = register("golden_shovel", new ShovelItem(ItemTier.GOLD, 1.5F, -3.0F, props(ItemGroup.field_78040_i)));
    public static final Item field_151005_D = register("golden_pickaxe", new PickaxeItem(ItemTier.GOLD, 1, -2.8F, props(ItemGroup.field_78040_i)));
    public static final Item field_151006_E = register("golden_axe", new AxeItem(ItemTier.GOLD, 6.0F, -3.0F, props(ItemGroup.field_78040_i)));
    public static final Item field_151013_M = register("golden_hoe", new HoeItem(ItemTier.GOLD, 0, -3.0F, props(ItemGroup.field_78040_i)));

    public static final Item field_151028_Y = armor("iron_helmet", ArmorMaterial.IRON, EquipmentSlotType.HEAD);
    public static final Item field_151030_Z = armor("iron_chestplate", ArmorMaterial.IRON, EquipmentSlotType.CHEST);
    public static final Item field_151165_aa = armor("iron_leggings", ArmorMaterial.IRON, EquipmentSlotType.LEGS);
    public static final Item field_151167_ab = armor("iron_boots", ArmorMaterial.IRON, EquipmentSlotType.FEET);
    public static final Item field_151169_ag = armor("golden_helmet", ArmorMaterial.GOLD, EquipmentSlotType.HEAD);
    public static final Item field_151171_ah = armor("golden_chestplate", ArmorMaterial.GOLD, EquipmentSlotType.CHEST);
    public static final Item field_151149_ai = armor("golden_leggings", ArmorMaterial.GOLD, EquipmentSlotType.LEGS);
    public static final Item field_151151_aj = armor("golden_boots", ArmorMaterial.GOLD, EquipmentSlotType.FEET);

    static {
        for (Block b : new Block[]{Blocks.field_150333_U, Blocks.field_150339_S, Blocks.field_150340_R, Blocks.field_150343_Z, Blocks.field_150352_o,
                Blocks.field_150366_p, Blocks.field_150425_aM, Blocks.field_150460_al, Blocks.field_222424_lM})
            register(b.getRegistryName().func_110623_a(), new BlockItem(b, props(ItemGroup.field_78030_b)));
    }

    private static Item.Properties props(ItemGroup group) { return new Item.Properties().func_200916_a(group); }

    private static Item armor(String id, ArmorMaterial material, EquipmentSlotType slot) {
        return register(id, new ArmorItem(material, slot, props(ItemGroup.field_78037_j)));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", id));
        return item;
    }
}
