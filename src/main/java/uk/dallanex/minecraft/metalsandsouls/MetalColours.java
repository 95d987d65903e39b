/*
 * Defines the mod's metals, and each metal object acts as both the armour material and the tool
 * tier for its own items. register() builds nine new metals through the stat constructor, which
 * registers ingots, ores, blocks, tools, armour and injected or infused variants through
 * MetalsMod's deferred registers. It builds IRON and GOLD by wrapping built-in entries and handing
 * over the built-in tier and armour material. Both constructors append to one static list that
 * values() exposes. Every interface method answers from the wrapped material or tier when one is
 * present, and otherwise from the metal's own stats. Ore world-gen features are built only when
 * their suppliers are called, because they read the registered ore block.
 */
package uk.dallanex.minecraft.metalsandsouls;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.BlockItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemTier;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.RegistryManager;

import uk.dallanex.minecraft.metalsandsouls.blocks.MetalBlock;

/**
 * Implements both interfaces so that one instance can be passed as the tier to the MetalTools
 * constructors and as the material to MetalArmorItem.
 */
public class MetalColours implements IArmorMaterial, IItemTier
{
    /**
     * These eleven fields stay null until register() assigns them, so code that reads one earlier
     * gets null.
     */
    public static MetalColours ERUSLALT;
    public static MetalColours EVOSUM;
    public static MetalColours FARUNESE;
    public static MetalColours ITHASIUM;
    public static MetalColours KETSUEKIUM;
    public static MetalColours KIRITORIUM;
    public static MetalColours SAKURALT;
    public static MetalColours SHIKYOLT;
    public static MetalColours XIATHERIUM;

    public static MetalColours IRON;
    public static MetalColours GOLD;

    public static void register()
    {

        // After the colour, the arguments are attack speed, extra attack damage, durability
        // factor, per-slot armour, enchantability, sound, toughness and knockback resistance, then
        // tier uses, efficiency, attack damage and harvest level. Apart from colour, the rows
        // differ only in EVOSUM's factor 20, KETSUEKIUM's 1.8 damage, KIRITORIUM's +1.0 speed and
        // XIATHERIUM's 2.0 toughness.
        ERUSLALT    = new MetalColours("ERUSLALT",  0x120062,     -1.0f, 1.0f, 15, new int[]{2, 5, 6, 2},  9,  SoundEvents.field_187725_r, 0.0f, 0.0f, 250, 6.0f, 2.0f, 2);
        EVOSUM      = new MetalColours("EVOSUM",    0x353b06,     -1.0f, 1.0f, 20, new int[]{2, 5, 6, 2},  9,  SoundEvents.field_187725_r, 0.0f, 0.0f, 250, 6.0f, 2.0f, 2);
        FARUNESE    = new MetalColours("FARUNESE",  0x344a55,     -1.0f, 1.0f, 15, new int[]{2, 5, 6, 2},  9,  SoundEvents.field_187725_r, 0.0f, 0.0f, 250, 6.0f, 2.0f, 2);
        ITHASIUM    = new MetalColours("ITHASIUM",  0x613d0c,     -1.0f, 1.0f, 15, new int[]{2, 5, 6, 2},  9,  SoundEvents.field_187725_r, 0.0f, 0.0f, 250, 6.0f, 2.0f, 2);
        KETSUEKIUM  = new MetalColours("KETSUEKIUM",0xff0404,     -1.0f, 1.8f, 15, new int[]{2, 5, 6, 2},  9,  SoundEvents.field_187725_r, 0.0f, 0.0f, 250, 6.0f, 2.0f, 2);
        KIRITORIUM  = new MetalColours("KIRITORIUM",0x0e0e0e,     +1.0f,  1.0f, 15, new int[]{2, 5, 6, 2},  9,  SoundEvents.field_187725_r, 0.0f, 0.0f, 250, 6.0f, 2.0f, 2);
        SAKURALT    = new MetalColours("SAKURALT",  0xff83a0,     -1.0f, 1.0f, 15, new int[]{2, 5, 6, 2},  9,  SoundEvents.field_187725_r, 0.0f, 0.0f, 250, 6.0f, 2.0f, 2);
        SHIKYOLT    = new MetalColours("SHIKYOLT",  0xd4d4d4,     -1.0f, 1.0f, 15, new int[]{2, 5, 6, 2},  9,  SoundEvents.field_187725_r, 0.0f, 0.0f, 250, 6.0f, 2.0f, 2);
        XIATHERIUM  = new MetalColours("XIATHERIUM",0x50284e,     -1.0f, 1.0f, 15, new int[]{2, 5, 6, 2},  9,  SoundEvents.field_187725_r, 2.0f, 0.0f, 250, 6.0f, 2.0f, 2);

        // The twelve wrapped built-in entries fill the same fields that new metals register for
        // themselves, and ItemTier.IRON and ArmorMaterial.IRON answer every stat query. Only the
        // infused and injected entries are newly registered for this metal.
        IRON    = new MetalColours("IRON",  0xd8af93,
                wrapInRegistryObject(Items.field_151042_j),
                wrapInRegistryObject(Blocks.field_150366_p),
                wrapInRegistryObject(Blocks.field_150339_S),
                wrapInRegistryObject(Items.field_151040_l),
                wrapInRegistryObject(Items.field_151037_a),
                wrapInRegistryObject(Items.field_151035_b),
                wrapInRegistryObject(Items.field_151036_c),
                wrapInRegistryObject(Items.field_151019_K),
                wrapInRegistryObject(Items.field_151028_Y),
                wrapInRegistryObject(Items.field_151030_Z),
                wrapInRegistryObject(Items.field_151165_aa),
                wrapInRegistryObject(Items.field_151167_ab),
                ItemTier.IRON,
                ArmorMaterial.IRON);
        GOLD    = new MetalColours("GOLD",  0xfcee4b,
                wrapInRegistryObject(Items.field_151043_k),
                wrapInRegistryObject(Blocks.field_150352_o),
                wrapInRegistryObject(Blocks.field_150340_R),
                wrapInRegistryObject(Items.field_151010_B),
                wrapInRegistryObject(Items.field_151011_C),
                wrapInRegistryObject(Items.field_151005_D),
                wrapInRegistryObject(Items.field_151006_E),
                wrapInRegistryObject(Items.field_151013_M),
                wrapInRegistryObject(Items.field_151169_ag),
                wrapInRegistryObject(Items.field_151171_ah),
                wrapInRegistryObject(Items.field_151149_ai),
                wrapInRegistryObject(Items.field_151151_aj),
                ItemTier.GOLD,
                ArmorMaterial.GOLD);    // Bright yellow
    }

    // Wraps an already registered vanilla entry so it can be used like the mod's own registry objects
    public static <T extends ForgeRegistryEntry<T>> RegistryObject<T> wrapInRegistryObject(T thing)
    {
        // Builds the registry object from the entry's own registry name and the active registry
        // for its type, so the entry must already carry a name when register() runs.
        return RegistryObject.of(thing.getRegistryName(), RegistryManager.ACTIVE.getRegistry(thing.getRegistryType()));
    }

    /**
     * Both constructors append here. After one register() call the list holds the nine new metals
     * in the order they are created, followed by IRON and GOLD, and every further call appends
     * eleven more.
     */
    private static List<MetalColours> values = new ArrayList<>();

    public static List<MetalColours> values()
    {
        // Returns an immutable snapshot, so a caller does not see metals added after its call.
        return ImmutableList.copyOf(values);
    }

    /**
     * Hex colour given per metal; in this class it is only read back through getColor.
     */
    private final int color;

    public int getColor()
    {
        return color;
    }

    /**
     * For new metals the stat constructor registers this ingot; otherwise it is whatever the
     * caller passes, which for IRON and GOLD is a wrapped built-in item. getIngot resolves it on
     * demand, so it depends on registration having run.
     */
    public final RegistryObject<Item> ingot;

    public Item getIngot()
    {
        return ingot.get();
    }

    /**
     * These are null only when the first constructor receives a null ingot, and likewise
     * infused_ore depends on ore_block and injected_block depends on block.
     */
    public final RegistryObject<Item>   injected_ingot;

    public final RegistryObject<Block>  ore_block;
    public final RegistryObject<Item>   infused_ore;
    public final RegistryObject<Block>  block;
    public final RegistryObject<Block>  injected_block;

    public final RegistryObject<Item>  sword;
    public final RegistryObject<Item>  shovel;
    public final RegistryObject<Item>   pickaxe;
    public final RegistryObject<Item>   axe;
    public final RegistryObject<Item>   hoe;

    public final RegistryObject<Item>   helmet;
    public final RegistryObject<Item>   chestplate;
    public final RegistryObject<Item>    leggings;
    public final RegistryObject<Item>   boots;

    /**
     * True for metals built around existing entries and materials, false for metals registered
     * from stats.
     */
    public final boolean existing;

    /**
     * Per-slot durability bases. They are multiplied by maxDamageFactor and indexed by the slot's
     * func_188454_b value, which must therefore lie in 0 to 3.
     */
    private static final int[]                  MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
    /**
     * Stored lower-cased. It prefixes every registry name, selects the armour texture and is the
     * fallback result of func_200897_d.
     */
    public final String name;
    @Override
    public int func_200896_a(EquipmentSlotType slotIn)
    {
        // With no wrapped material, the value is base times factor: index 0 with factor 15 gives
        // 13 × 15 = 195, and EVOSUM's factor 20 gives 260.
        return existingArmorMaterial != null ? existingArmorMaterial.func_200896_a(slotIn) : MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * maxDamageFactor;
    }
    @Override
    public int func_200902_b(EquipmentSlotType slotIn)
    {
        // Every new metal passes {2, 5, 6, 2}, so the slot whose index is 2 gets 6 points.
        return existingArmorMaterial != null ? existingArmorMaterial.func_200902_b(slotIn) : damageReductionAmountArray[slotIn.func_188454_b()];
    }

    public int getTotalArmour()
    {
        // Sums the four slots through the overridable method. For a new metal this gives 2 + 5 + 6
        // + 2 = 15, however the slots map to indices, while IRON and GOLD report their built-in
        // material's total.
        return func_200902_b(EquipmentSlotType.HEAD) + func_200902_b(EquipmentSlotType.CHEST) + func_200902_b(EquipmentSlotType.LEGS) + func_200902_b(EquipmentSlotType.FEET);
    }

    //region Private data - ArmorMaterial
    private              float                             attackSpeed;
    /**
     * Only the stat constructor assigns these stats. For IRON and GOLD they stay 0 or 0.0f and
     * repairMaterial stays null; the interface methods route around them by delegating, but the
     * getters at the end still return the zeros.
     */
    private              float                             extraAttackDamage;
    private              int                               maxDamageFactor;
    private              int[]                             damageReductionAmountArray;
    private              int                               enchantability;
    private              SoundEvent                        soundEvent;
    private              float                             toughness;
    private              float                             knockbackResistance;
    private LazyValue<  Ingredient                      >   repairMaterial;
    //endregion
    //region Private data - ItemTier
    private              int                               maxUses;
    private              float                             efficiency;
    private              float                             attackDamage;
    private              int                               harvestLevel;
    //endregion
    private ArmorMaterial existingArmorMaterial;
    /**
     * These are non-null only when the first constructor receives them, and every interface method
     * checks them before falling back to the private stats.
     */
    private ItemTier existingItemTier;

    /**
     * Stores the given registry objects and materials, any of which may be null. Only ingot,
     * ore_block and block decide whether the matching injected or infused entries are registered.
     */
    public MetalColours(String name, int color, RegistryObject<Item> ingot, RegistryObject<Block> ore_block, RegistryObject<Block> block, RegistryObject<Item> sword, RegistryObject<Item> shovel, RegistryObject<Item> pickaxe, RegistryObject<Item> axe, RegistryObject<Item> hoe, RegistryObject<Item> helmet, RegistryObject<Item> chestplate, RegistryObject<Item> leggings, RegistryObject<Item> boots, ItemTier itemTier, ArmorMaterial armorMaterial)
    {
        // Lower-casing turns IRON's entries into iron_ore_infused, iron_injected_ingot and
        // iron_injected_block.
        this.name   = name.toLowerCase();
        this.color  = color;

        this.ingot          = ingot;

        this.ore_block      = ore_block;
        this.block          = block;

        this.sword          = sword;
        this.shovel         = shovel;
        this.pickaxe        = pickaxe;
        this.axe            = axe;
        this.hoe            = hoe;

        this.helmet         = helmet;
        this.chestplate     = chestplate;
        this.leggings       = leggings;
        this.boots          = boots;

        this.infused_ore    =
                ore_block != null
                    ? MetalsMod.   ITEMS.register(this.name + "_ore_infused",       () -> new MetalItem(new Item.Properties().func_200916_a(MetalsMod.INFUSED_ORE_GROUP)))
                    : null;
        this.injected_ingot =
                ingot != null
                    ? MetalsMod.   ITEMS.register(this.name + "_injected_ingot",    () -> new InjectedItem(new Item.Properties().func_200916_a(MetalsMod.INFUSED_ORE_GROUP)))
                    : null;

        if (block != null)
        {
            // Uses the same settings as a new metal's storage block.
            this.injected_block = MetalsMod.BLOCKS.register(this.name + "_injected_block", () -> new MetalBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_235861_h_()
                    .harvestTool(ToolType.PICKAXE)
                    .harvestLevel(2)
                    .func_200948_a(5.0F, 6.0F)
                    .func_200947_a(SoundType.field_185852_e)));
            // Names the block item from func_110623_a() of the block's id. The supplier calls
            // injected_block.get() only later, when items are created, so the block must be
            // registered by then.
            MetalsMod.ITEMS.register(injected_block.getId().func_110623_a(), () -> new BlockItem(injected_block.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
        } else
            injected_block = null;

        existingArmorMaterial   = armorMaterial;
        existingItemTier        = itemTier;

        existing = true;

        // Adds the object to the shared list from inside the constructor, after all its final
        // fields are set.
        values.add(this);
    }

    /**
     * Registers a complete set for a new metal: ingot, ore and storage blocks with their block
     * items, five tools, four armour pieces, infused ore, injected ingot and injected block. Every
     * registry name starts with the lower-cased name and an underscore.
     */
    MetalColours(String name, int color, float attackSpeed, float extraAttackDamage, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, SoundEvent soundEvent, float toughness, float knockbackResistance, int maxUses, float efficiency, float attackDamage, int harvestLevel)
    {
        this.name                   = name.toLowerCase();
        this.color                  = color;

        this.attackSpeed            = attackSpeed;
        this.extraAttackDamage      = extraAttackDamage;
        this.maxDamageFactor        = maxDamageFactor;
        this.damageReductionAmountArray = damageReductionAmountArray;
        this.enchantability         = enchantability;
        this.soundEvent             = soundEvent;
        this.toughness              = toughness;
        this.knockbackResistance    = knockbackResistance;

        this.maxUses                = maxUses;
        this.efficiency             = efficiency;
        this.attackDamage           = attackDamage;
        this.harvestLevel           = harvestLevel;

        // Deferred because getIngot() depends on the ingot being registered. The ingredient is
        // built on the first repair query and reused afterwards.
        this.repairMaterial         = new LazyValue<>(() -> Ingredient.func_199804_a(getIngot()));

        this.ingot =
            MetalsMod.ITEMS.register(this.name + "_ingot",
                () -> new MetalItem(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));

        // The ore passes 3.0F, 3.0F to func_200948_a, below the 5.0F, 6.0F of the storage blocks,
        // and sets no sound.
        this.ore_block  =
            MetalsMod.BLOCKS.register(this.name + "_ore",
                () -> new MetalBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                .func_235861_h_()
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(2)
                .func_200948_a(3.0F, 3.0F)));
        // The item form of the ore takes its name from func_110623_a() of the block id, the same
        // pattern used for every block item here.
        MetalsMod.ITEMS.register(ore_block.getId().func_110623_a(),
            () -> new BlockItem(ore_block.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));

        this.block =
            MetalsMod.  BLOCKS.register(this.name + "_block",
                () -> new MetalBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_235861_h_()
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(2)
                .func_200948_a(5.0F, 6.0F)
                .func_200947_a(SoundType.field_185852_e)));
        MetalsMod.ITEMS.register(block.getId().func_110623_a(),
            () -> new BlockItem(block.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));


        // Tool stats scale the metal's two modifiers. With speed -1.0 and damage 1.0, the sword
        // gets (int)3.0 = 3 and -2.4; KETSUEKIUM's 1.8 becomes (int)5.4 = 5, and its pickaxe gets
        // (int)1.8 = 1 with -2.8.
        this.sword = MetalsMod.    ITEMS.register(this.name + "_sword", () -> new MetalTools.MetalSword (this, (int)( extraAttackDamage * 3.0f), attackSpeed * 2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
        this.pickaxe = MetalsMod.  ITEMS.register(this.name + "_pickaxe", () -> new MetalTools.MetalPickaxe(this, (int)( extraAttackDamage * 1.0f), attackSpeed * 2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
        // Axe and shovel keep float damage, so KETSUEKIUM gets 10.8 and 2.7 without truncation.
        // KIRITORIUM's +1.0 speed turns every speed positive, for example 3.1 for its axe.
        this.axe = MetalsMod.      ITEMS.register(this.name + "_axe", () -> new MetalTools.MetalAxe    (this,         extraAttackDamage * 6.0f, attackSpeed * 3.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
        this.shovel = MetalsMod.   ITEMS.register(this.name + "_shovel", () -> new MetalTools.MetalShovel(this,         extraAttackDamage * 1.5f, attackSpeed * 3.0f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
        // The hoe ignores extraAttackDamage and takes the raw attack speed, -1.0 for most metals.
        this.hoe = MetalsMod.      ITEMS.register(this.name + "_hoe", () -> new MetalTools.MetalHoe    (this, -2,                        attackSpeed, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));

        // Each piece receives this object as its material, so durability and armour come from the
        // methods above.
        this.helmet =     MetalsMod.ITEMS.register(this.name + "_helmet", () -> new MetalArmorItem(this, EquipmentSlotType.HEAD,  new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
        this.chestplate = MetalsMod.ITEMS.register(this.name + "_chestplate", () -> new MetalArmorItem(this, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
        this.leggings =   MetalsMod.ITEMS.register(this.name + "_leggings", () -> new MetalArmorItem(this, EquipmentSlotType.LEGS,  new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
        this.boots =      MetalsMod.ITEMS.register(this.name + "_boots", () -> new MetalArmorItem(this, EquipmentSlotType.FEET,  new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));


        // Unlike in the first constructor, these injected and infused entries are registered
        // without any null checks.
        this.infused_ore =  MetalsMod.ITEMS.register(this.name + "_ore_infused",   () -> new MetalItem(new Item.Properties().func_200916_a(MetalsMod.INFUSED_ORE_GROUP)));
        this.injected_ingot =  MetalsMod.ITEMS.register(this.name + "_injected_ingot",   () -> new InjectedItem(new Item.Properties().func_200916_a(MetalsMod.INFUSED_ORE_GROUP)));

        this.injected_block =
                MetalsMod.BLOCKS.register(this.name + "_injected_block",
                        () -> new MetalBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                                .func_235861_h_()
                                .harvestTool(ToolType.PICKAXE)
                                .harvestLevel(2)
                                .func_200948_a(5.0F, 6.0F)
                                .func_200947_a(SoundType.field_185852_e)));
        MetalsMod.ITEMS.register(injected_block.getId().func_110623_a(), () -> new BlockItem(injected_block.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));

        existing = false;

        values.add(this);

        // Both suppliers delay ore_block.get() until they are called. The overworld one passes 3
        // to OreFeatureConfig and 16 to func_242733_d; the limbo one passes 9 and 64, then applies
        // func_242731_b(20).
        this.overworld_ore = () -> Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, this.ore_block.get().func_176223_P(), 3)).func_242733_d(16).func_242728_a().func_242728_a();
        this.  limbo_ore   = () -> Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, this.ore_block.get().func_176223_P(), 9)).func_242733_d(64).func_242728_a().func_242731_b(20);
    }


    /**
     * These stay null for metals from the first constructor, because only the stat constructor
     * assigns them.
     */
    private Supplier<ConfiguredFeature<? extends IFeatureConfig, ?>> overworld_ore;
    private Supplier<ConfiguredFeature<? extends IFeatureConfig, ?>>   limbo_ore;

    /**
     * Calls the supplier immediately and registers the result under key, so the ore block must
     * already be registered.
     */
    public void                     registerConfiguredFeature(String key, Supplier<ConfiguredFeature<? extends IFeatureConfig, ?>> configuredFeature) { WorldGenRegistries.func_243663_a(WorldGenRegistries.field_243653_e, key, configuredFeature.get()); }
    /**
     * Returns null for IRON and GOLD.
     */
    public Supplier<ConfiguredFeature<?,?>> getOverworld_ore()  { return overworld_ore;  }
    public Supplier<ConfiguredFeature<?,?>> getLimbo_ore()      { return limbo_ore; }


    //region IArmorMaterial overrides

    @Override    public int                         func_200900_a()             { return existingArmorMaterial != null ? existingArmorMaterial.   func_200900_a() :    enchantability;         }
    /**
     * Each armour query prefers the wrapped material and otherwise returns this metal's own field.
     */
    @Override    public SoundEvent                  func_200899_b()             { return existingArmorMaterial != null ? existingArmorMaterial.   func_200899_b() :    soundEvent;             }
    /**
     * The fallback is the lazily built ingot ingredient, which is non-null only for stat-built
     * metals.
     */
    @Override    public Ingredient                  func_200898_c()             { return existingArmorMaterial != null ? existingArmorMaterial.   func_200898_c() :    repairMaterial.func_179281_c(); }
    /**
     * Falls back to the lower-cased name.
     */
    @Override    public String                      func_200897_d()             { return existingArmorMaterial != null ? existingArmorMaterial.   func_200897_d() :     name;                   }
    @Override    public float                       func_200901_e()             { return existingArmorMaterial != null ? existingArmorMaterial.   func_200901_e() :    toughness;              }
    @Override    public float                       func_230304_f_()            { return existingArmorMaterial != null ? existingArmorMaterial.   func_230304_f_() :    knockbackResistance;    }

    public String getArmourTexture(EquipmentSlotType slot, String type)
    {
        // Builds the chestplate's func_110624_b() value plus
        // ":textures/models/armor/<name>_layer_N", where N is 2 only for leggings, and appends "_"
        // and type when type is given. EVOSUM boots give evosum_layer_1, and its leggings with
        // type "overlay" give evosum_layer_2_overlay.
        return chestplate.get().getRegistryName().func_110624_b() + ":textures/models/armor/" + name + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + (type == null ? "" : "_" + type);
    }
    //endregion

    //region IItemTier overrides

    @Override    public int                         func_200926_a()             { return existingItemTier != null ? existingItemTier.     func_200926_a() :                 maxUses;                 }
    /**
     * Tier queries follow the same rule with existingItemTier.
     */
    @Override    public float                       func_200928_b()             { return existingItemTier != null ? existingItemTier.     func_200928_b() :                 efficiency;              }
    @Override    public float                       func_200929_c()             { return existingItemTier != null ? existingItemTier.     func_200929_c() :                 attackDamage;            }
    @Override    public int                         func_200925_d()             { return existingItemTier != null ? existingItemTier.     func_200925_d() :                 harvestLevel;            }
    /**
     * Shares one enchantability field with func_200900_a, so a new metal's tools and armour report
     * the same value, 9 for every stat-built metal here.
     */
    @Override    public int                         func_200927_e()             { return existingItemTier != null ? existingItemTier.     func_200927_e() :                 enchantability;          }
    /**
     * Uses the same lazy ingot ingredient as the armour repair query.
     */
    @Override    public Ingredient                  func_200924_f()             { return existingItemTier != null ? existingItemTier.     func_200924_f() :                 repairMaterial.func_179281_c(); }
    //endregion

    public float getAttackSpeed() {
        // Returns 0.0f for IRON and GOLD, because the first constructor does not set it.
        return attackSpeed;
    }

    public float getExtraAttackDamage() {
        return extraAttackDamage;
    }

    public int getMaxDamageFactor() {
        // Returns 0 for IRON and GOLD, since durability for them comes from the wrapped material.
        return maxDamageFactor;
    }
}
