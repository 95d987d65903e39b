/*
 * Generates the mod's data resources when the data generator runs. gatherData is called on the mod
 * event bus with a GatherDataEvent and hands a set of providers to the event's DataGenerator. Each
 * provider writes one kind of output: tinted textures, block states and models, item models,
 * recipes, block loot tables, en_gb and en_us translations, block and item tags, and Silent Gear
 * materials. Most providers walk MetalColours.values() and branch on the same fields: a metal with
 * existing false gets the full ore, ingot, block, tool and armour set, while injected_block,
 * injected_ingot and infused_ore have their own null checks. The static prefixPath and suffixPath
 * helpers turn registry ids into the texture and model locations that every provider shares, and
 * the block tag provider must exist before the item tag provider built from it.
 */
package uk.dallanex.minecraft.metalsandsouls;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.ItemTagsProvider;
import net.minecraft.data.LootTableProvider;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.loot.LootTables;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.loot.functions.CopyBlockState;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.stats.ItemStats;
import net.silentchaos512.gear.api.stats.StatInstance;
import net.silentchaos512.gear.data.material.MaterialBuilder;
import net.silentchaos512.gear.data.material.MaterialsProvider;
import net.silentchaos512.gear.gear.part.PartTextureSet;
import net.silentchaos512.gear.util.Const;

import uk.dallanex.minecraft.metalsandsouls.blocks.AbstractTieredBlock;
import uk.dallanex.minecraft.metalsandsouls.blocks.SoulPortalBlock;
import uk.dallanex.minecraft.metalsandsouls.data.TextureGenerator;
import uk.dallanex.minecraft.metalsandsouls.recipes.InfuserRecipeBuilder;
import uk.dallanex.minecraft.metalsandsouls.recipes.SoulExtractorRecipeBuilder;
import uk.dallanex.minecraft.metalsandsouls.recipes.SoulInjectorRecipeBuilder;

/**
 * Subscribes on the MOD bus rather than the game bus, because GatherDataEvent is posted there; on
 * the other bus gatherData would never run and no data would be produced.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    /**
     * Builds every provider and hands each one to the event's generator with func_200390_a. The
     * three resource-reading providers get the event's ExistingFileHelper so they can resolve
     * parents and textures that are not generated in this run. The mod id "metalsandsouls" is
     * passed as a literal to each provider that takes one, so it must agree with the namespace
     * used in the ResourceLocations built further down.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();

        // The texture provider comes first. Its outputs are the texture paths that the model
        // generators below point at through prefixItemPath and prefixBlockPath, such as
        // item/<ingot id path>.
        generator.func_200390_a(new TextureGen(generator, "metalsandsouls", event.getExistingFileHelper()));
        generator.func_200390_a(new BlockStateGenerator(generator, "metalsandsouls", event.getExistingFileHelper()));
        generator.func_200390_a(new ItemModelsGenerator(generator, "metalsandsouls", event.getExistingFileHelper()));
        generator.func_200390_a(new RecipeGenerator(generator));
        generator.func_200390_a(new LootTableGenerator(generator));
        // The same TranslationProvider class is used for both locales, so en_gb and en_us receive
        // identical strings; only the locale code passed to LanguageProvider differs.
        generator.func_200390_a(new TranslationProvider(generator, "metalsandsouls", "en_gb"));
        generator.func_200390_a(new TranslationProvider(generator, "metalsandsouls", "en_us"));
        // The block tag provider is kept in a local instead of being passed inline, because the
        // item tag provider on the next lines has to be built with this same instance.
        TagGenerator blockTags = new TagGenerator(generator, "metalsandsouls", event.getExistingFileHelper());
        generator.func_200390_a(blockTags);
        // ItemTagsProvider takes the block tag provider in its constructor. That is why this line
        // can only come after blockTags has been created.
        generator.func_200390_a(new ItemTagGenerator(generator, blockTags, "metalsandsouls", event.getExistingFileHelper()));
        // Writes one Silent Gear material for each metal that is not marked existing. Its tag
        // condition refers to the forge:ingots/<name> item tags that ItemTagGenerator creates.
        generator.func_200390_a(new SilentGearMaterialProvider(generator));
    }

    /**
     * Keeps the namespace and puts path in front of the id's path. For example,
     * metalsandsouls:foo_ingot with "item/" becomes metalsandsouls:item/foo_ingot. The prefix is
     * concatenated as given, so it must carry its own trailing slash.
     */
    private static ResourceLocation prefixPath(ResourceLocation loc, String path) {
        return new ResourceLocation(loc.func_110624_b(), path + loc.func_110623_a());
    }

    /**
     * Convenience overload that reads the registry id from a RegistryObject. getId() gives the
     * name the object is registered under, so calling get() is not needed here.
     */
    private static ResourceLocation prefixPath(RegistryObject<?> entry, String path) {
        return prefixPath(entry.getId(), path);
    }

    /**
     * Maps a registered object to its texture under item/, the layout item models and TextureGen
     * both use for item icons.
     */
    private static ResourceLocation prefixItemPath(RegistryObject<?> entry) {
        return prefixPath(entry, "item/");
    }

    /**
     * Maps a registered object to its location under block/. Block models use it both as a texture
     * reference and, in setupTieredBlock, as the name of a hand-made model file.
     */
    private static ResourceLocation prefixBlockPath(RegistryObject<?> entry) {
        return prefixPath(entry, "block/");
    }

    /**
     * Appends suffix to the path and keeps the namespace. For example,
     * metalsandsouls:block/smelter with "_on" gives metalsandsouls:block/smelter_on, the name
     * setupTieredBlock uses for the lit model.
     */
    private static ResourceLocation suffixPath(ResourceLocation loc, String suffix) {
        return new ResourceLocation(loc.func_110624_b(), loc.func_110623_a() + suffix);
    }

    /**
     * Produces per-metal textures by pairing each target location with a shared template and
     * applying the metal's colour through screen. That way no hand-drawn texture is needed per
     * metal.
     */
    public static class TextureGen extends TextureGenerator {
        public TextureGen(DataGenerator generator, String modID, ExistingFileHelper existingFileHelper) {
            super(generator, modID, existingFileHelper);
        }

        @Override
        public void generateTextures() {
            // Every entry of MetalColours is visited. The existing flag gates the full set of
            // ingot, ore, block, tool and armour textures, and infused_ore is handled on its own
            // below.
            for (MetalColours metal : MetalColours.values()) {
                // Metals marked existing get none of these textures. Their ingot, ore, block,
                // tools and armour are not generated anywhere in this file, and the recipe, model,
                // tag and translation providers skip them on the same flag.
                if (!metal.existing) {
                    // First argument is the output location derived from the registry id, second
                    // is the greyscale template. Chaining .screen(metal.getColor()) before
                    // .build() applies the metal colour. For an ingot with id foo_ingot the output
                    // is item/foo_ingot, which ItemModelsGenerator references as layer0.
                    load(prefixItemPath(metal.ingot), new ResourceLocation("metalsandsouls", "item/ingot"))
                            .screen(metal.getColor())
                            .build();
                    // Only the ore overlay is tinted. BlockStateGenerator later builds the ore
                    // model on the parent block/ore and fills its "overlay" texture with this
                    // location.
                    load(prefixBlockPath(metal.ore_block), new ResourceLocation("metalsandsouls", "block/ore_overlay"))
                            .screen(metal.getColor())
                            .build();
                    load(prefixBlockPath(metal.block), new ResourceLocation("metalsandsouls", "block/block"))
                            .screen(metal.getColor())
                            .build();
                    // The five tool textures use the mod's own templates. ItemModelsGenerator
                    // draws them as layer0 under an untinted *_handle layer1, so only the head
                    // takes the metal colour.
                    load(prefixItemPath(metal.sword), new ResourceLocation("metalsandsouls", "item/sword_template"))
                            .screen(metal.getColor())
                            .build();
                    load(prefixItemPath(metal.shovel), new ResourceLocation("metalsandsouls", "item/shovel_template"))
                            .screen(metal.getColor())
                            .build();
                    load(prefixItemPath(metal.pickaxe), new ResourceLocation("metalsandsouls", "item/pickaxe_template"))
                            .screen(metal.getColor())
                            .build();
                    load(prefixItemPath(metal.axe), new ResourceLocation("metalsandsouls", "item/axe_template"))
                            .screen(metal.getColor())
                            .build();
                    load(prefixItemPath(metal.hoe), new ResourceLocation("metalsandsouls", "item/hoe_template"))
                            .screen(metal.getColor())
                            .build();
                    // Armour item icons reuse the platform's iron armour icons as templates. They
                    // are screened with the metal colour so each metal gets its own coloured icon
                    // set.
                    load(prefixItemPath(metal.helmet), new ResourceLocation("minecraft", "item/iron_helmet"))
                            .screen(metal.getColor())
                            .build();
                    load(prefixItemPath(metal.chestplate), new ResourceLocation("minecraft", "item/iron_chestplate"))
                            .screen(metal.getColor())
                            .build();
                    load(prefixItemPath(metal.leggings), new ResourceLocation("minecraft", "item/iron_leggings"))
                            .screen(metal.getColor())
                            .build();
                    load(prefixItemPath(metal.boots), new ResourceLocation("minecraft", "item/iron_boots"))
                            .screen(metal.getColor())
                            .build();
                    // Worn armour textures go to the location returned by getArmourTexture. HEAD
                    // is paired with the layer_1 template and LEGS with the layer_2 template, so
                    // the slot passed here has to match the slot that method maps to each layer
                    // name.
                    load(new ResourceLocation(metal.getArmourTexture(EquipmentSlotType.HEAD, null)), new ResourceLocation("metalsandsouls", "models/armor/metal_layer_1"))
                            .screen(metal.getColor())
                            .build();
                    load(new ResourceLocation(metal.getArmourTexture(EquipmentSlotType.LEGS, null)), new ResourceLocation("metalsandsouls", "models/armor/metal_layer_2"))
                            .screen(metal.getColor())
                            .build();
                    // The overlay layers are built without screen, so they keep the template's own
                    // colours; only the base layers take the metal colour.
                    load(new ResourceLocation(metal.getArmourTexture(EquipmentSlotType.HEAD, "overlay")), new ResourceLocation("metalsandsouls", "models/armor/metal_layer_1_overlay"))
                            .build();
                    load(new ResourceLocation(metal.getArmourTexture(EquipmentSlotType.LEGS, "overlay")), new ResourceLocation("metalsandsouls", "models/armor/metal_layer_2_overlay"))
                            .build();
                }

                // Runs whatever the existing flag is. Any metal with an infused_ore gets a tinted
                // infused-ore icon, which ItemModelsGenerator tops with an infused_ore_overlay
                // layer.
                if (metal.infused_ore != null)
                    load(prefixItemPath(metal.infused_ore), new ResourceLocation("metalsandsouls", "item/infused_ore_base"))
                            .screen(metal.getColor())
                            .build();
            }
        }
    }

    /**
     * Block loot rules for every block in MetalsMod.BLOCKS, except those the filter in addTables
     * leaves out. A plain block drops itself. An AbstractTieredBlock drops itself with its
     * TECH_TIER state copied onto the dropped item, so the tier is kept when the block is broken
     * and placed again.
     */
    public static class BlockLootTables extends net.minecraft.data.loot.BlockLootTables {
        @Override
        protected void addTables() {
            // Only blocks registered through MetalsMod.BLOCKS are covered. Blocks from other
            // registers get no table from this class.
            for (RegistryObject<Block> block : MetalsMod.BLOCKS.getEntries()) {
                // Skips a block whose func_199767_j() is Items.field_190931_a or whose
                // func_220068_i() equals LootTables.field_186419_a. getKnownBlocks applies the
                // same two tests, and the two must stay identical so the set of blocks checked
                // equals the set given tables.
                if (block.get().func_199767_j() != Items.field_190931_a && !block.get().func_220068_i().equals(LootTables.field_186419_a)) {
                    // The tiered branch is chosen by runtime type, so any new AbstractTieredBlock
                    // subclass gets the state-copying drop without further changes here.
                    if (block.get() instanceof AbstractTieredBlock) {
                        // Tiered blocks keep their tech tier when dropped
                        LootTable.Builder builder = LootTable.func_216119_b()
                                .func_216040_a(LootPool.func_216096_a()
                                        .func_216045_a(ItemLootEntry.func_216168_a(block.get().func_199767_j())
                                                .func_212841_b_(CopyBlockState.func_227545_a_(block.get())
                                                        .func_227552_a_(AbstractTieredBlock.TECH_TIER))));
                        // func_218507_a registers the finished builder against the block, pairing
                        // the table with that block's loot table name.
                        func_218507_a(block.get(), builder);
                    } else
                        func_218507_a(block.get(), LootTable.func_216119_b()
                                .func_216040_a(LootPool.func_216096_a()
                                        .func_216045_a(ItemLootEntry.func_216168_a(block.get().func_199767_j()))));
                }
            }
        }

        /**
         * Tells the base loot-table class which blocks to expect tables for. It re-applies the
         * filter from addTables to the same register entries.
         */
        @Override
        protected Iterable<Block> getKnownBlocks() {
            // Collected into a fresh list on each call. An empty BLOCKS register gives an empty
            // list and no tables.
            return MetalsMod.BLOCKS.getEntries().stream().map(RegistryObject::get).filter(block -> block.func_199767_j() != Items.field_190931_a && !block.func_220068_i().equals(LootTables.field_186419_a)).collect(Collectors.toList());
        }
    }

    /**
     * Hooks BlockLootTables into the generator and validates the result. Only block loot is
     * produced; no other loot parameter set is listed.
     */
    public static class LootTableGenerator extends LootTableProvider {
        public LootTableGenerator(DataGenerator dataGeneratorIn) {
            super(dataGeneratorIn);
        }

        @Override
        protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
            // A single pair: BlockLootTables::new supplies the table source and
            // LootParameterSets.field_216267_h is the parameter set the tables are built against.
            // Adding another kind of loot means adding another pair to this list.
            return ImmutableList.of(Pair.of(BlockLootTables::new, LootParameterSets.field_216267_h));
        }

        @Override
        protected void validate(Map<ResourceLocation, LootTable> map, ValidationTracker validationtracker) {
            // Runs the loot table manager's per-table check on every generated table and reports
            // problems through validationtracker. Each entry of the map is checked individually.
            map.forEach((name, table) -> LootTableManager.func_227508_a_(validationtracker, name, table));
        }
    }

    /**
     * Writes every crafting, cooking and machine recipe. Per-metal recipes come first, then fixed
     * machine and component recipes, then tier-upgrade recipes chosen by each UpgradeItem's
     * fromTier and toTier, and last the soul-sand recipes. Every recipe goes to the same consumer,
     * so recipe ids must be unique across the whole method, which is why some builders pass an
     * explicit id.
     */
    public static class RecipeGenerator extends RecipeProvider {
        public RecipeGenerator(DataGenerator generatorIn) {
            super(generatorIn);
        }

        /**
         * Everything here runs once per generation run. Items are fetched with get() from
         * RegistryObjects, so it relies on the registries being populated before recipes are
         * produced.
         */
        @Override
        protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
            // Every metal reaches the injector and injected-ingot recipes below, whatever its
            // existing flag is, so each entry is assumed to have injected_block and injected_ingot
            // set.
            for (MetalColours metal : MetalColours.values()) {
                // Storage, tool, armour and ore-cooking recipes exist only for metals this mod
                // adds; metals marked existing keep whatever recipes they already have.
                if (!metal.existing) {
                    // Nine ingots make one block. The unlock criterion is named has_<ingot id
                    // path> and fires once the player holds the ingot.
                    ShapelessRecipeBuilder resourceBlockRecipe = ShapelessRecipeBuilder.func_200488_a(metal.block.get(), 1)
                            .func_200491_b(metal.ingot.get(), 9)
                            .func_200483_a("has_" + metal.ingot.getId().func_110623_a(), func_200403_a(metal.ingot.get().func_199767_j()));

                    // Reverse of the storage recipe: one block gives nine ingots. Its result is
                    // the ingot, the same as the cooking recipes, so it is saved under an explicit
                    // id later.
                    ShapelessRecipeBuilder ingot_from_block = ShapelessRecipeBuilder.func_200488_a(metal.ingot.get(), 9)
                            .func_200491_b(metal.block.get(), 1)
                            .func_200483_a("has_" + metal.block.getId().func_110623_a(), func_200403_a(metal.block.get().func_199767_j()));

                    // Sword layout: two ingots ('a') stacked above one item keyed 'b' in a single
                    // column. The tool and armour recipes that follow use the same ingot key with
                    // their own layouts.
                    ShapedRecipeBuilder sword = ShapedRecipeBuilder.func_200468_a(metal.sword.get(), 1)
                            .func_200472_a("a")
                            .func_200472_a("a")
                            .func_200472_a("b")
                            .func_200462_a('a', metal.ingot.get())
                            .func_200462_a('b', Items.field_151055_y)
                            .func_200465_a("has_" + metal.ingot.getId().func_110623_a(), func_200403_a(metal.ingot.get().func_199767_j()));

                    // Pickaxe layout: a row of three ingots over a column of two 'b' items in the
                    // middle.
                    ShapedRecipeBuilder pickaxe = ShapedRecipeBuilder.func_200468_a(metal.pickaxe.get(), 1)
                            .func_200472_a("aaa")
                            .func_200472_a(" b ")
                            .func_200472_a(" b ")
                            .func_200462_a('a', metal.ingot.get())
                            .func_200462_a('b', Items.field_151055_y)
                            .func_200465_a("has_" + metal.ingot.getId().func_110623_a(), func_200403_a(metal.ingot.get().func_199767_j()));

                    // Axe layout: ingots in a corner shape, with 'b' running down the right
                    // column.
                    ShapedRecipeBuilder axe = ShapedRecipeBuilder.func_200468_a(metal.axe.get(), 1)
                            .func_200472_a("aa")
                            .func_200472_a("ab")
                            .func_200472_a(" b")
                            .func_200462_a('a', metal.ingot.get())
                            .func_200462_a('b', Items.field_151055_y)
                            .func_200465_a("has_" + metal.ingot.getId().func_110623_a(), func_200403_a(metal.ingot.get().func_199767_j()));

                    // Hoe layout: two ingots across the top and two 'b' items down the right
                    // column.
                    ShapedRecipeBuilder hoe = ShapedRecipeBuilder.func_200468_a(metal.hoe.get(), 1)
                            .func_200472_a("aa")
                            .func_200472_a(" b")
                            .func_200472_a(" b")
                            .func_200462_a('a', metal.ingot.get())
                            .func_200462_a('b', Items.field_151055_y)
                            .func_200465_a("has_" + metal.ingot.getId().func_110623_a(), func_200403_a(metal.ingot.get().func_199767_j()));

                    // Shovel layout: one ingot over two 'b' items in a single column.
                    ShapedRecipeBuilder shovel = ShapedRecipeBuilder.func_200468_a(metal.shovel.get(), 1)
                            .func_200472_a("a")
                            .func_200472_a("b")
                            .func_200472_a("b")
                            .func_200462_a('a', metal.ingot.get())
                            .func_200462_a('b', Items.field_151055_y)
                            .func_200465_a("has_" + metal.ingot.getId().func_110623_a(), func_200403_a(metal.ingot.get().func_199767_j()));

                    // Helmet: five ingots in a two-row cap shape, with one gap left in the middle
                    // of the lower row.
                    ShapedRecipeBuilder helmet = ShapedRecipeBuilder.func_200468_a(metal.helmet.get(), 1)
                            .func_200472_a("iii")
                            .func_200472_a("i i")
                            .func_200462_a('i', metal.ingot.get())
                            .func_200465_a("has_" + metal.ingot.getId().func_110623_a(), func_200403_a(metal.ingot.get().func_199767_j()));

                    // Chestplate: eight ingots filling three rows, with the centre of the top row
                    // left empty.
                    ShapedRecipeBuilder chestplate = ShapedRecipeBuilder.func_200468_a(metal.chestplate.get(), 1)
                            .func_200472_a("i i")
                            .func_200472_a("iii")
                            .func_200472_a("iii")
                            .func_200462_a('i', metal.ingot.get())
                            .func_200465_a("has_" + metal.ingot.getId().func_110623_a(), func_200403_a(metal.ingot.get().func_199767_j()));

                    // Leggings: seven ingots, a full top row and then two rows with the centre
                    // empty.
                    ShapedRecipeBuilder leggings = ShapedRecipeBuilder.func_200468_a(metal.leggings.get(), 1)
                            .func_200472_a("iii")
                            .func_200472_a("i i")
                            .func_200472_a("i i")
                            .func_200462_a('i', metal.ingot.get())
                            .func_200465_a("has_" + metal.ingot.getId().func_110623_a(), func_200403_a(metal.ingot.get().func_199767_j()));

                    // Boots: four ingots in two rows, each with the centre empty.
                    ShapedRecipeBuilder boots = ShapedRecipeBuilder.func_200468_a(metal.boots.get(), 1)
                            .func_200472_a("i i")
                            .func_200472_a("i i")
                            .func_200462_a('i', metal.ingot.get())
                            .func_200465_a("has_" + metal.ingot.getId().func_110623_a(), func_200403_a(metal.ingot.get().func_199767_j()));

                    // Ore to ingot. This builder gets time 200, twice the 100 given to
                    // blastingBuilder below, and both use the same 0.7f value. The criterion
                    // unlocks it once the player holds the ore item.
                    CookingRecipeBuilder smeltingBuilder = CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(metal.ore_block.get().func_199767_j()), metal.ingot.get(), 0.7f, 200)
                            .func_218628_a("has_" + metal.ore_block.getId().func_110623_a(), func_200403_a(metal.ore_block.get().func_199767_j()));

                    // Same ingredient and result as smeltingBuilder. Because the result is the
                    // same ingot, it needs the explicit id used when it is saved.
                    CookingRecipeBuilder blastingBuilder = CookingRecipeBuilder.func_218633_b(Ingredient.func_199804_a(metal.ore_block.get().func_199767_j()), metal.ingot.get(), 0.7f, 100)
                            .func_218628_a("has_" + metal.ore_block.getId().func_110623_a(), func_200403_a(metal.ore_block.get().func_199767_j()));

                    // Saved under the default id taken from the result item. It is the only ingot
                    // recipe per metal that does not pass its own id.
                    smeltingBuilder.func_218630_a(consumer);
                    // Gets an explicit id, <ingot path>_from_blasting, because the default id
                    // would collide with the smelting recipe for the same ingot. The
                    // RecipeProvider base refuses duplicate ids.
                    blastingBuilder.func_218632_a(consumer, "metalsandsouls:" + metal.ingot.getId().func_110623_a() + "_from_blasting");
                    // The block recipe is the only one producing the metal block, so its default
                    // id does not clash.
                    resourceBlockRecipe.func_200482_a(consumer);
                    // Named <ingot path>_from_<block path>, for example foo_ingot_from_foo_block,
                    // because the ingot already owns the default id through smelting.
                    ingot_from_block.func_200484_a(consumer, "metalsandsouls:" + metal.ingot.getId().func_110623_a() + "_from_" + metal.block.getId().func_110623_a());
                    // Each tool and armour piece is the only recipe for its result, so all nine
                    // are saved under their default ids.
                    sword.func_200464_a(consumer);
                    pickaxe.func_200464_a(consumer);
                    axe.func_200464_a(consumer);
                    hoe.func_200464_a(consumer);
                    shovel.func_200464_a(consumer);
                    helmet.func_200464_a(consumer);
                    chestplate.func_200464_a(consumer);
                    leggings.func_200464_a(consumer);
                    boots.func_200464_a(consumer);
                }

                // Turns the metal block into the injected block. The unshown
                // SoulInjectorRecipeBuilder takes the values 1 and 1000, and its criterion unlocks
                // it once the player holds the metal block.
                SoulInjectorRecipeBuilder soulInjectorRecipe = SoulInjectorRecipeBuilder.soulInjectorRecipe(Ingredient.func_199804_a(metal.block.get()), metal.injected_block.get(), 1, 1000)
                        .addCriterion("has_" + metal.block.getId().func_110623_a(), func_200403_a(metal.block.get()));

                // Saved under <injected block path>_from_injecting, which keeps it apart from the
                // shapeless recipe below that produces the same injected block.
                soulInjectorRecipe.build(consumer, new ResourceLocation("metalsandsouls", metal.injected_block.getId().func_110623_a() + "_from_injecting"));

                // Nine injected ingots make one injected block, the same storage pattern as for
                // plain ingots.
                ShapelessRecipeBuilder resourceBlockRecipe = ShapelessRecipeBuilder.func_200488_a(metal.injected_block.get(), 1)
                        .func_200491_b(metal.injected_ingot.get(), 9)
                        .func_200483_a("has_" + metal.injected_ingot.getId().func_110623_a(), func_200403_a(metal.injected_ingot.get().func_199767_j()));

                // Uses the default id taken from the injected block. The injector recipe above
                // avoided it by choosing its own id.
                resourceBlockRecipe.func_200482_a(consumer);

                // One injected block back to nine injected ingots.
                ShapelessRecipeBuilder ingot_from_block = ShapelessRecipeBuilder.func_200488_a(metal.injected_ingot.get(), 9)
                        .func_200491_b(metal.injected_block.get(), 1)
                        .func_200483_a("has_" + metal.injected_block.getId().func_110623_a(), func_200403_a(metal.injected_block.get().func_199767_j()));

                // Needs its own id, <injected ingot path>_from_<injected block path>. It is the
                // only recipe here producing the injected ingot, but it follows the naming of the
                // plain reverse recipe.
                ingot_from_block.func_200484_a(consumer, "metalsandsouls:" + metal.injected_ingot.getId().func_110623_a() + "_from_" + metal.injected_block.getId().func_110623_a());

                // Only metals that have an infused ore get the infuser route. It adds an extra way
                // from ore to ingot, taking half the cooking time of raw ore.
                if (metal.infused_ore != null) {
                    // The infuser takes the plain ore item and yields infused_ore, with values 2
                    // and 200 passed to the unshown InfuserRecipeBuilder. It unlocks when the
                    // player holds the ore.
                    InfuserRecipeBuilder infuserRecipe = InfuserRecipeBuilder.infuserRecipe(Ingredient.func_199804_a(metal.ore_block.get().func_199767_j()), metal.infused_ore.get(), 2, 200)
                            .addCriterion("has_" + metal.ore_block.getId().func_110623_a(), func_200403_a(metal.ore_block.get().func_199767_j()));

                    // Named after the ingot, <ingot path>_from_infusing, even though the result is
                    // the infused ore.
                    infuserRecipe.build(consumer, new ResourceLocation("metalsandsouls", metal.ingot.getId().func_110623_a() + "_from_infusing"));

                    // Infused ore to ingot. The times are 100 here and 50 for the blasting
                    // builder, half of the 200 and 100 used for raw ore.
                    CookingRecipeBuilder smeltingInfused = CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(metal.infused_ore.get()), metal.ingot.get(), 0.7f, 100)
                            .func_218628_a("has_" + metal.infused_ore.getId().func_110623_a(), func_200403_a(metal.infused_ore.get().func_199767_j()));

                    // Same ingredient and result as smeltingInfused, so both are saved under
                    // explicit ids below.
                    CookingRecipeBuilder blastingInfused = CookingRecipeBuilder.func_218633_b(Ingredient.func_199804_a(metal.infused_ore.get()), metal.ingot.get(), 0.7f, 50)
                            .func_218628_a("has_" + metal.infused_ore.getId().func_110623_a(), func_200403_a(metal.infused_ore.get().func_199767_j()));

                    // Both infused cooking recipes get explicit ids (…_from_infused_from_smelting
                    // and …_from_infused_from_blasting), because the ingot's default id is already
                    // taken by the raw-ore smelting recipe.
                    smeltingInfused.func_218632_a(consumer, "metalsandsouls:" + metal.ingot.getId().func_110623_a() + "_from_infused_from_smelting");
                    blastingInfused.func_218632_a(consumer, "metalsandsouls:" + metal.ingot.getId().func_110623_a() + "_from_infused_from_blasting");
                }
            }

            // Energy emitter: four soul glass ('s') around one 'i' item in a plus shape. It is
            // built with func_200470_a, which takes no count, unlike the counted builder used for
            // per-metal items. Two criteria are attached, so either item unlocks it.
            ShapedRecipeBuilder energy_emitter = ShapedRecipeBuilder.func_200470_a(MetalsMod.ModItems.ENERGY_EMITTER.get())
                    .func_200472_a(" s ")
                    .func_200472_a("sis")
                    .func_200472_a(" s ")
                    .func_200462_a('s', MetalsMod.SOUL_GLASS_ITEM.get())
                    .func_200462_a('i', Items.field_151042_j)
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_iron", func_200403_a(Items.field_151042_j));
            energy_emitter.func_200464_a(consumer);

            // Energy receiver: the emitter's layout with the keys swapped, four 'i' items around
            // one soul glass in the middle.
            ShapedRecipeBuilder energy_receiver = ShapedRecipeBuilder.func_200470_a(MetalsMod.ModItems.ENERGY_RECEIVER.get())
                    .func_200472_a(" i ")
                    .func_200472_a("isi")
                    .func_200472_a(" i ")
                    .func_200462_a('s', MetalsMod.SOUL_GLASS_ITEM.get())
                    .func_200462_a('i', Items.field_151042_j)
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_iron", func_200403_a(Items.field_151042_j));
            energy_receiver.func_200464_a(consumer);

            // Soul tank: three vertical stripes, 'i' down both outer columns and soul glass down
            // the middle, nine items in all.
            ShapedRecipeBuilder soul_tank = ShapedRecipeBuilder.func_200470_a(MetalsMod.ModItems.SOUL_TANK.get())
                    .func_200472_a("isi")
                    .func_200472_a("isi")
                    .func_200472_a("isi")
                    .func_200462_a('s', MetalsMod.SOUL_GLASS_ITEM.get())
                    .func_200462_a('i', Items.field_151042_j)
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_iron", func_200403_a(Items.field_151042_j));
            soul_tank.func_200464_a(consumer);

            // Energy meter (ChunkChecker): eight Blocks.field_150333_U ringed around one bottled
            // wisp. Its criteria are soul glass and has_stick.
            ShapedRecipeBuilder chunk_checker = ShapedRecipeBuilder.func_200470_a(MetalsMod.ChunkChecker.get())
                    .func_200472_a("sss")
                    .func_200472_a("sws")
                    .func_200472_a("sss")
                    .func_200462_a('s', Blocks.field_150333_U)
                    .func_200462_a('w', MetalsMod.ModItems.BOTTLED_WISP.get())
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_stick", func_200403_a(Items.field_151055_y));
            chunk_checker.func_200464_a(consumer);

            // Shapeless note book: one Items.field_151122_aG plus any item in the
            // metalsandsouls:ingot tag. That tag is filled by ItemTagGenerator with every
            // non-existing metal's ingot, so any of them works.
            ShapelessRecipeBuilder note_book = ShapelessRecipeBuilder.func_200486_a(MetalsMod.ModItems.NOTE_BOOK.get())
                    .func_200487_b(Items.field_151122_aG)
                    .func_203221_a(ItemTags.func_199901_a("metalsandsouls:ingot"))
                    .func_200483_a("has_ingot", func_200409_a(ItemTags.func_199901_a("metalsandsouls:ingot")))
                    .func_200483_a("has_book", func_200403_a(Items.field_151122_aG));
            note_book.func_200482_a(consumer);

            // Thermal generator: Blocks.field_150460_al in the centre, an energy emitter at top
            // middle, 'i' items at the middle sides and bottom middle, and soul glass in the four
            // corners.
            ShapedRecipeBuilder thermal_gen = ShapedRecipeBuilder.func_200470_a(MetalsMod.ModBlocks.THERMAL_GENERATOR.get())
                    .func_200472_a("ses")
                    .func_200472_a("ifi")
                    .func_200472_a("sis")
                    .func_200462_a('f', Blocks.field_150460_al)
                    .func_200462_a('s', MetalsMod.SOUL_GLASS_ITEM.get())
                    .func_200462_a('i', Items.field_151042_j)
                    .func_200462_a('e', MetalsMod.ModItems.ENERGY_EMITTER.get())
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_" + MetalsMod.ModItems.ENERGY_EMITTER.getId().func_110623_a(), func_200403_a(MetalsMod.ModItems.ENERGY_EMITTER.get()))
                    .func_200465_a("has_furnace", func_200403_a(Blocks.field_150460_al));
            thermal_gen.func_200464_a(consumer);

            // Wisp generator: the thermal generator layout, but the 'i' key is IRON's injected
            // ingot and the bottom corners are bottled wisps. It therefore needs MetalColours.IRON
            // to have injected_ingot set.
            ShapedRecipeBuilder wisp_gen = ShapedRecipeBuilder.func_200470_a(MetalsMod.ModBlocks.WISP_GENERATOR.get())
                    .func_200472_a("ses")
                    .func_200472_a("ifi")
                    .func_200472_a("wiw")
                    .func_200462_a('f', Blocks.field_150460_al)
                    .func_200462_a('s', MetalsMod.SOUL_GLASS_ITEM.get())
                    .func_200462_a('i', MetalColours.IRON.injected_ingot.get())
                    .func_200462_a('e', MetalsMod.ModItems.ENERGY_EMITTER.get())
                    .func_200462_a('w', MetalsMod.ModItems.BOTTLED_WISP.get())
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_" + MetalsMod.ModItems.ENERGY_EMITTER.getId().func_110623_a(), func_200403_a(MetalsMod.ModItems.ENERGY_EMITTER.get()))
                    .func_200465_a("has_furnace", func_200403_a(Blocks.field_150460_al));
            wisp_gen.func_200464_a(consumer);

            // Infuser: like the thermal generator, but with an energy receiver on top instead of
            // an emitter, marking it as a consumer rather than a producer.
            ShapedRecipeBuilder infuser = ShapedRecipeBuilder.func_200470_a(MetalsMod.ModBlocks.INFUSER.get())
                    .func_200472_a("srs")
                    .func_200472_a("ifi")
                    .func_200472_a("sis")
                    .func_200462_a('f', Blocks.field_150460_al)
                    .func_200462_a('s', MetalsMod.SOUL_GLASS_ITEM.get())
                    .func_200462_a('i', Items.field_151042_j)
                    .func_200462_a('r', MetalsMod.ModItems.ENERGY_RECEIVER.get())
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_" + MetalsMod.ModItems.ENERGY_RECEIVER.getId().func_110623_a(), func_200403_a(MetalsMod.ModItems.ENERGY_RECEIVER.get()))
                    .func_200465_a("has_furnace", func_200403_a(Blocks.field_150460_al));
            infuser.func_200464_a(consumer);

            // Smelter: receiver on top, with Blocks.field_222424_lM in the centre instead of
            // Blocks.field_150460_al. The has_furnace criterion still names
            // Blocks.field_150460_al.
            ShapedRecipeBuilder smelter = ShapedRecipeBuilder.func_200470_a(MetalsMod.ModBlocks.SMELTER.get())
                    .func_200472_a("srs")
                    .func_200472_a("ibi")
                    .func_200472_a("sis")
                    .func_200462_a('b', Blocks.field_222424_lM)
                    .func_200462_a('s', MetalsMod.SOUL_GLASS_ITEM.get())
                    .func_200462_a('i', Items.field_151042_j)
                    .func_200462_a('r', MetalsMod.ModItems.ENERGY_RECEIVER.get())
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_" + MetalsMod.ModItems.ENERGY_RECEIVER.getId().func_110623_a(), func_200403_a(MetalsMod.ModItems.ENERGY_RECEIVER.get()))
                    .func_200465_a("has_furnace", func_200403_a(Blocks.field_150460_al));
            smelter.func_200464_a(consumer);

            // Soul extractor: receiver on top, Blocks.field_150460_al in the centre, 'i' on the
            // middle left, and a soul tank on the middle right.
            ShapedRecipeBuilder soul_extractor = ShapedRecipeBuilder.func_200470_a(MetalsMod.ModBlocks.SOUL_EXTRACTOR.get())
                    .func_200472_a("srs")
                    .func_200472_a("ibt")
                    .func_200472_a("sis")
                    .func_200462_a('b', Blocks.field_150460_al)
                    .func_200462_a('s', MetalsMod.SOUL_GLASS_ITEM.get())
                    .func_200462_a('i', Items.field_151042_j)
                    .func_200462_a('r', MetalsMod.ModItems.ENERGY_RECEIVER.get())
                    .func_200462_a('t', MetalsMod.ModItems.SOUL_TANK.get())
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_" + MetalsMod.ModItems.ENERGY_RECEIVER.getId().func_110623_a(), func_200403_a(MetalsMod.ModItems.ENERGY_RECEIVER.get()))
                    .func_200465_a("has_" + MetalsMod.ModItems.SOUL_TANK.getId().func_110623_a(), func_200403_a(MetalsMod.ModItems.SOUL_TANK.get()))
                    .func_200465_a("has_furnace", func_200403_a(Blocks.field_150460_al));
            soul_extractor.func_200464_a(consumer);

            // Soul injector: the extractor's layout mirrored, with the tank on the left, and
            // Blocks.field_222424_lM in the centre.
            ShapedRecipeBuilder soul_injector = ShapedRecipeBuilder.func_200470_a(MetalsMod.ModBlocks.SOUL_INJECTOR.get())
                    .func_200472_a("srs")
                    .func_200472_a("tbi")
                    .func_200472_a("sis")
                    .func_200462_a('b', Blocks.field_222424_lM)
                    .func_200462_a('s', MetalsMod.SOUL_GLASS_ITEM.get())
                    .func_200462_a('i', Items.field_151042_j)
                    .func_200462_a('r', MetalsMod.ModItems.ENERGY_RECEIVER.get())
                    .func_200462_a('t', MetalsMod.ModItems.SOUL_TANK.get())
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_" + MetalsMod.ModItems.ENERGY_RECEIVER.getId().func_110623_a(), func_200403_a(MetalsMod.ModItems.ENERGY_RECEIVER.get()))
                    .func_200465_a("has_" + MetalsMod.ModItems.SOUL_TANK.getId().func_110623_a(), func_200403_a(MetalsMod.ModItems.SOUL_TANK.get()))
                    .func_200465_a("has_furnace", func_200403_a(Blocks.field_222424_lM));
            soul_injector.func_200464_a(consumer);

            // Conversion block: four Blocks.field_150339_S in the corners, soul glass on the
            // edges, and Blocks.field_150460_al in the centre.
            ShapedRecipeBuilder fe_conversion = ShapedRecipeBuilder.func_200470_a(MetalsMod.FE_CONVERSION_BLOCK.get())
                    .func_200472_a("cbc")
                    .func_200472_a("bab")
                    .func_200472_a("cbc")
                    .func_200462_a('a', Blocks.field_150460_al)
                    .func_200462_a('b', MetalsMod.SOUL_GLASS_ITEM.get())
                    .func_200462_a('c', Blocks.field_150339_S)
                    .func_200465_a("has_" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a(), func_200403_a(MetalsMod.SOUL_GLASS_ITEM.get()))
                    .func_200465_a("has_furnace", func_200403_a(Blocks.field_150460_al));
            fe_conversion.func_200464_a(consumer);

            // Upgrade recipes are chosen per item from its fromTier and toTier. Entries that are
            // not UpgradeItem instances, and tier pairs with no case below, get no recipe at all.
            for (RegistryObject<Item> item : MetalsMod.UPGRADE_ITEMS.getEntries()) {
                // The register is typed as Item, so the runtime check guards the cast to
                // UpgradeItem on the next line.
                if (item.get() instanceof UpgradeItem) {
                    UpgradeItem upgradeItem = ((UpgradeItem) item.get());

                    // The outer switch picks on the starting tier and the inner one on the target
                    // tier. Only three pairs produce a recipe: beginner to elementary, beginner to
                    // pre_intermediate, and elementary to pre_intermediate.
                    switch (upgradeItem.fromTier) {
                        // From beginner there are two routes: a single step to elementary through
                        // the infuser, or a two-tier jump that combines two lower upgrade items.
                        case beginner:
                            switch (upgradeItem.toTier) {
                                case elementary:
                                    // The infuser turns one Blocks.field_150425_aM into this
                                    // upgrade item, with values 1 and 500 passed to the builder.
                                    // It unlocks when the player holds that block.
                                    InfuserRecipeBuilder infuserRecipe = InfuserRecipeBuilder.infuserRecipe(Ingredient.func_199804_a(Blocks.field_150425_aM), upgradeItem, 1, 500)
                                            .addCriterion("has_" + Blocks.field_150425_aM.getRegistryName().func_110623_a(), func_200403_a(Blocks.field_150425_aM));

                                    infuserRecipe.build(consumer, new ResourceLocation("metalsandsouls", item.getId().func_110623_a()));
                                    break;
                                // The two-tier upgrade is crafted from the items registered as
                                // upgrade_0_to_1 and upgrade_1_to_2. They are looked up by
                                // registry name, so those names must stay in step with the
                                // UpgradeItem registrations.
                                case pre_intermediate:
                                    ShapelessRecipeBuilder.func_200488_a(upgradeItem, 1)
                                            .func_200487_b(ForgeRegistries.ITEMS.getValue(new ResourceLocation("metalsandsouls", "upgrade_0_to_1")))
                                            .func_200487_b(ForgeRegistries.ITEMS.getValue(new ResourceLocation("metalsandsouls", "upgrade_1_to_2")))
                                            .func_200483_a("has_upgrade_0_to_1", func_200403_a(ForgeRegistries.ITEMS.getValue(new ResourceLocation("metalsandsouls", "upgrade_0_to_1"))))
                                            .func_200483_a("has_upgrade_1_to_2", func_200403_a(ForgeRegistries.ITEMS.getValue(new ResourceLocation("metalsandsouls", "upgrade_1_to_2"))))
                                            .func_200485_a(consumer, new ResourceLocation("metalsandsouls", item.getId().func_110623_a()));
                            }
                            // Ends the beginner case so control does not fall into the elementary
                            // case.
                            break;
                        // From elementary only the pre_intermediate target has a recipe; any other
                        // target is left without one.
                        case elementary:
                            switch (upgradeItem.toTier) {
                                // The soul injector turns upgrade_0_to_1 into this item, with
                                // values 1 and 4000 passed to the builder. The recipe id is the
                                // upgrade item's own path.
                                case pre_intermediate:
                                    SoulInjectorRecipeBuilder upgradeInjectorRecipe = SoulInjectorRecipeBuilder.soulInjectorRecipe(Ingredient.func_199804_a(ForgeRegistries.ITEMS.getValue(new ResourceLocation("metalsandsouls", "upgrade_0_to_1"))), upgradeItem, 1, 4000)
                                            .addCriterion("has_upgrade_0_to_1", func_200403_a(ForgeRegistries.ITEMS.getValue(new ResourceLocation("metalsandsouls", "upgrade_0_to_1"))));

                                    upgradeInjectorRecipe.build(consumer, new ResourceLocation("metalsandsouls", item.getId().func_110623_a()));
                                    break;
                            }
                    }
                }
            }

            // Soul extraction from Blocks.field_150425_aM. This builder takes only an ingredient
            // and the value 1000, with no result item.
            SoulExtractorRecipeBuilder soulSandExtraction = SoulExtractorRecipeBuilder.soulExtractorRecipe(Ingredient.func_199804_a(Blocks.field_150425_aM), 1000)
                    .addCriterion("has_" + Blocks.field_150425_aM.getRegistryName().func_110623_a(), func_200403_a(Blocks.field_150425_aM));

            // The id is souls_from_<block path>, built from the block's registry name, because
            // there is no result item to name the recipe after.
            soulSandExtraction.build(consumer, new ResourceLocation("metalsandsouls", "souls_from_" + Blocks.field_150425_aM.getRegistryName().func_110623_a()));

            // Blocks.field_150425_aM cooked into soul glass. It follows the same 200 and 100 split
            // as metal ore, both with 0.7f.
            CookingRecipeBuilder smelting = CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Blocks.field_150425_aM.func_199767_j()), MetalsMod.SOUL_GLASS_ITEM.get(), 0.7f, 200)
                    .func_218628_a("has_" + Blocks.field_150425_aM.getRegistryName().func_110623_a(), func_200403_a(Blocks.field_150425_aM.func_199767_j()));

            CookingRecipeBuilder blasting = CookingRecipeBuilder.func_218633_b(Ingredient.func_199804_a(Blocks.field_150425_aM.func_199767_j()), MetalsMod.SOUL_GLASS_ITEM.get(), 0.7f, 100)
                    .func_218628_a("has_" + Blocks.field_150425_aM.getRegistryName().func_110623_a(), func_200403_a(Blocks.field_150425_aM.func_199767_j()));

            // The smelting recipe takes soul glass's default id, and blasting gets <soul glass
            // path>_from_blasting so the two do not collide.
            smelting.func_218630_a(consumer);
            blasting.func_218632_a(consumer, "metalsandsouls:" + MetalsMod.SOUL_GLASS_ITEM.getId().func_110623_a() + "_from_blasting");

        }
    }

    /**
     * Block tags: only soul glass is added, to BlockTags.field_232880_av_. The instance is also
     * handed to ItemTagGenerator.
     */
    public static class TagGenerator extends BlockTagsProvider {
        public TagGenerator(DataGenerator generatorIn, String modId, @Nullable ExistingFileHelper existingFileHelper) {
            super(generatorIn, modId, existingFileHelper);
        }

        /**
         * The single tag entry. Other blocks stay out of the tag until they are added here.
         */
        public void func_200432_c() {
            this.func_240522_a_(BlockTags.field_232880_av_).func_240534_a_(MetalsMod.SOUL_GLASS.get());
        }
    }

    /**
     * Item tags: a mod-wide ingot tag and one forge:ingots/<name> tag for each new metal. The note
     * book recipe and the Silent Gear materials depend on these tags.
     */
    public static class ItemTagGenerator extends ItemTagsProvider {
        public ItemTagGenerator(DataGenerator dataGenerator, BlockTagsProvider blockTagProvider, String modId, ExistingFileHelper existingFileHelper) {
            super(dataGenerator, blockTagProvider, modId, existingFileHelper);
        }

        /**
         * The ingot tags cover only metals with existing false, so the note book can be made only
         * from this mod's own ingots.
         */
        @Override
        protected void func_200432_c() {
            // Collects every new metal's ingot into metalsandsouls:ingot. The list is turned into
            // an Item array because func_240534_a_ takes its items as varargs.
            this.func_240522_a_(ItemTags.func_199901_a("metalsandsouls:ingot"))
                    .func_240534_a_(MetalColours.values().stream().filter(metalColours -> !metalColours.existing).map(metalColours -> metalColours.ingot.get()).collect(Collectors.toList()).toArray(new Item[0]));

            // One forge:ingots/<name> tag per new metal, for example forge:ingots/foo for a metal
            // named foo. SilentGearMaterialProvider builds the same tag name and only loads the
            // material when the tag exists.
            for (MetalColours metal : MetalColours.values().stream().filter(m -> !m.existing).collect(Collectors.toList())) {
                this.func_240522_a_(ItemTags.func_199901_a("forge:ingots/" + metal.name))
                        .func_240534_a_(metal.ingot.get());
            }
        }
    }

    /**
     * Item models: per-metal ingot, tool and armour icons, infused and injected overlays, fixed
     * mod items, upgrade items, and the meter whose model changes with its chunk_power property.
     */
    public static class ItemModelsGenerator extends ItemModelProvider {
        public ItemModelsGenerator(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
            super(generator, modid, existingFileHelper);
        }

        @Override
        protected void registerModels() {
            // Every metal is visited. The existing flag gates the base set, and the infused and
            // injected models have their own null checks.
            for (MetalColours metal : MetalColours.values()) {
                if (!metal.existing) {
                    // Ingot and armour icons use the flat item/generated parent. Tools use
                    // item/handheld so they are held like the platform's own tools.
                    withExistingParent(metal.ingot.getId().toString(), "minecraft:item/generated")
                            .texture("layer0", prefixItemPath(metal.ingot));

                    // Two layers: layer0 is the tinted head from TextureGen and layer1 an untinted
                    // handle. The four tools below follow the same pattern.
                    withExistingParent(metal.sword.getId().toString(), "minecraft:item/handheld")
                            .texture("layer0", prefixItemPath(metal.sword))
                            .texture("layer1", new ResourceLocation("metalsandsouls", "item/sword_handle"));

                    withExistingParent(metal.pickaxe.getId().toString(), "minecraft:item/handheld")
                            .texture("layer0", prefixItemPath(metal.pickaxe))
                            .texture("layer1", new ResourceLocation("metalsandsouls", "item/pickaxe_handle"));

                    withExistingParent(metal.hoe.getId().toString(), "minecraft:item/handheld")
                            .texture("layer0", prefixItemPath(metal.hoe))
                            .texture("layer1", new ResourceLocation("metalsandsouls", "item/hoe_handle"));

                    withExistingParent(metal.shovel.getId().toString(), "minecraft:item/handheld")
                            .texture("layer0", prefixItemPath(metal.shovel))
                            .texture("layer1", new ResourceLocation("metalsandsouls", "item/shovel_handle"));

                    withExistingParent(metal.axe.getId().toString(), "minecraft:item/handheld")
                            .texture("layer0", prefixItemPath(metal.axe))
                            .texture("layer1", new ResourceLocation("metalsandsouls", "item/axe_handle"));

                    // Armour icons have a single layer, the tinted texture made from the iron
                    // armour icon templates.
                    withExistingParent(metal.helmet.getId().toString(), "minecraft:item/generated")
                            .texture("layer0", prefixItemPath(metal.helmet));

                    withExistingParent(metal.chestplate.getId().toString(), "minecraft:item/generated")
                            .texture("layer0", prefixItemPath(metal.chestplate));

                    withExistingParent(metal.leggings.getId().toString(), "minecraft:item/generated")
                            .texture("layer0", prefixItemPath(metal.leggings));

                    withExistingParent(metal.boots.getId().toString(), "minecraft:item/generated")
                            .texture("layer0", prefixItemPath(metal.boots));
                }

                // Infused ore gets its tinted base plus a shared overlay layer. Both textures must
                // exist: the base is generated by TextureGen and the overlay is a fixed mod
                // texture.
                if (metal.infused_ore != null) {
                    withExistingParent(metal.infused_ore.getId().toString(), "minecraft:item/generated")
                            .texture("layer0", prefixItemPath(metal.infused_ore))
                            .texture("layer1", new ResourceLocation("metalsandsouls", "item/infused_ore_overlay"));
                }

                // The injected ingot reuses the plain ingot texture (metal.ingot) with a glint
                // layer on top, so no separate injected-ingot texture is generated.
                if (metal.injected_ingot != null) {
                    withExistingParent(metal.injected_ingot.getId().toString(), "minecraft:item/generated")
                            .texture("layer0", prefixItemPath(metal.ingot))
                            .texture("layer1", new ResourceLocation("metalsandsouls", "item/injected_ingot_glint"));
                }
            }

            // The portal item shows the block's texture block/<portal path> instead of an item
            // texture.
            withExistingParent(MetalsMod.SOUL_PORTAL_ITEM.getId().toString(), mcLoc("item/generated")).texture("layer0", prefixBlockPath(MetalsMod.SOUL_PORTAL));

            withExistingParent(MetalsMod.ModItems.NOTE_BOOK.getId().toString(), mcLoc("item/generated"))
                    .texture("layer0", prefixItemPath(MetalsMod.ModItems.NOTE_BOOK));

            // Spawn egg models take the platform's template_spawn_egg parent with no textures of
            // their own.
            withExistingParent(MetalsMod.FENNEC_FOX_EGG.getId().toString(), "minecraft:item/template_spawn_egg");

            withExistingParent(MetalsMod.ModItems.SOUL_TANK.getId().toString(), "minecraft:item/generated")
                    .texture("layer0", new ResourceLocation("metalsandsouls", "item/soul_tank"));

            withExistingParent(MetalsMod.ModItems.ENERGY_RECEIVER.getId().toString(), "minecraft:item/generated")
                    .texture("layer0", new ResourceLocation("metalsandsouls", "item/energy_receiver"));

            withExistingParent(MetalsMod.ModItems.ENERGY_EMITTER.getId().toString(), "minecraft:item/generated")
                    .texture("layer0", new ResourceLocation("metalsandsouls", "item/energy_emitter"));

            withExistingParent(MetalsMod.ModItems.BOTTLED_WISP.getId().toString(), "minecraft:item/generated")
                    .texture("layer0", new ResourceLocation("metalsandsouls", "item/bottled_wisp"));

            // Every upgrade item, whatever its tiers, gets a flat model using item/<id path>. Each
            // one needs a texture at that path.
            for (RegistryObject<Item> item : MetalsMod.UPGRADE_ITEMS.getEntries()) {
                withExistingParent(item.getId().toString(), "minecraft:item/generated")
                        .texture("layer0", prefixItemPath(item));
            }

            // One model per tenth of the chunk_power property
            withExistingParent(MetalsMod.ChunkChecker.getId().toString(), "minecraft:item/generated")
                    .texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_0"))
                    .override().predicate(new ResourceLocation("metalsandsouls", "chunk_power"), 0.1F).model(withExistingParent(MetalsMod.ChunkChecker.getId().toString() + "_1", "minecraft:item/generated").texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_1"))).end()
                    .override().predicate(new ResourceLocation("metalsandsouls", "chunk_power"), 0.2F).model(withExistingParent(MetalsMod.ChunkChecker.getId().toString() + "_2", "minecraft:item/generated").texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_2"))).end()
                    .override().predicate(new ResourceLocation("metalsandsouls", "chunk_power"), 0.3F).model(withExistingParent(MetalsMod.ChunkChecker.getId().toString() + "_3", "minecraft:item/generated").texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_3"))).end()
                    .override().predicate(new ResourceLocation("metalsandsouls", "chunk_power"), 0.4F).model(withExistingParent(MetalsMod.ChunkChecker.getId().toString() + "_4", "minecraft:item/generated").texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_4"))).end()
                    .override().predicate(new ResourceLocation("metalsandsouls", "chunk_power"), 0.5F).model(withExistingParent(MetalsMod.ChunkChecker.getId().toString() + "_5", "minecraft:item/generated").texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_5"))).end()
                    .override().predicate(new ResourceLocation("metalsandsouls", "chunk_power"), 0.6F).model(withExistingParent(MetalsMod.ChunkChecker.getId().toString() + "_6", "minecraft:item/generated").texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_6"))).end()
                    .override().predicate(new ResourceLocation("metalsandsouls", "chunk_power"), 0.7F).model(withExistingParent(MetalsMod.ChunkChecker.getId().toString() + "_7", "minecraft:item/generated").texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_7"))).end()
                    .override().predicate(new ResourceLocation("metalsandsouls", "chunk_power"), 0.8F).model(withExistingParent(MetalsMod.ChunkChecker.getId().toString() + "_8", "minecraft:item/generated").texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_8"))).end()
                    .override().predicate(new ResourceLocation("metalsandsouls", "chunk_power"), 0.9F).model(withExistingParent(MetalsMod.ChunkChecker.getId().toString() + "_9", "minecraft:item/generated").texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_9"))).end()
                    .override().predicate(new ResourceLocation("metalsandsouls", "chunk_power"), 1.0F).model(withExistingParent(MetalsMod.ChunkChecker.getId().toString() + "_10", "minecraft:item/generated").texture("layer0", new ResourceLocation("metalsandsouls", "item/chunk_checker_10"))).end();
        }
    }

    /**
     * Block states and block models. It covers soul glass, per-metal ore, storage and injected
     * blocks, the two-axis portal, the six tiered machines through setupTieredBlock, and the
     * conversion block. Most blocks also get an item model parented on their block model, so the
     * inventory icon matches the placed block.
     */
    public static class BlockStateGenerator extends BlockStateProvider {
        public BlockStateGenerator(DataGenerator gen, String modid, ExistingFileHelper exFileHelper) {
            super(gen, modid, exFileHelper);
        }

        @Override
        protected void registerStatesAndModels() {
            // A cube with the same soul_glass texture on all six faces.
            BlockModelBuilder soulGlassBlockModel = models().cubeAll(MetalsMod.SOUL_GLASS.getId().toString(), new ResourceLocation("metalsandsouls", "block/soul_glass"));
            // The item model has no content of its own; it just inherits the block model.
            itemModels().getBuilder(MetalsMod.SOUL_GLASS.getId().toString()).parent(soulGlassBlockModel);
            // partialState() with no properties set applies this one model to every state of the
            // block.
            getVariantBuilder(MetalsMod.SOUL_GLASS.get()).partialState().setModels(new ConfiguredModel(soulGlassBlockModel));

            for (MetalColours metal : MetalColours.values()) {
                if (!metal.existing) {
                    // The ore model fills the block/ore parent's "overlay" texture with the tinted
                    // ore texture from TextureGen.
                    BlockModelBuilder oreModel = models()
                            .withExistingParent(metal.ore_block.getId().toString(), new ResourceLocation("metalsandsouls", "block/ore"))
                            .texture("overlay", prefixBlockPath(metal.ore_block));
                    // Parenting the item model on oreModel keeps the inventory icon in step with
                    // any change to the ore model.
                    itemModels().getBuilder(metal.ore_block.getId().toString()).parent(oreModel);
                    getVariantBuilder(metal.ore_block.get()).partialState().setModels(new ConfiguredModel(oreModel));

                    // Storage block: one full cube element (0 to 16 on every axis) with every face
                    // pointing at #all, which is set to the tinted block texture.
                    BlockModelBuilder blockModel = models().withExistingParent(metal.block.getId().toString(), "block/block")
                            .texture("all", prefixBlockPath(metal.block))
                            .element().from(0.0F, 0.0F, 0.0F).to(16.0F, 16.0F, 16.0F).allFaces((dir, f) -> f.texture("#all")).end();
                    // Same pairing as for the ore: an item model on the block model, then one
                    // model for every block state.
                    itemModels().getBuilder(metal.block.getId().toString()).parent(blockModel);
                    getVariantBuilder(metal.block.get()).partialState().setModels(new ConfiguredModel(blockModel));
                }

                // Checked per metal, independent of existing. The injected model reads
                // prefixBlockPath(metal.block), so a texture must exist at that path even for
                // metals with existing true.
                if (metal.injected_block != null) {
                    // Base block texture with a glint layer drawn over it
                    BlockModelBuilder injectedBlockModel = models().withExistingParent(metal.injected_block.getId().toString(), "block/block")
                            .texture("all", prefixBlockPath(metal.block))
                            .element().from(0.0F, 0.0F, 0.0F).to(16.0F, 16.0F, 16.0F).allFaces((dir, f) -> f.texture("#all")).end()
                            .texture("glint", new ResourceLocation("metalsandsouls", "item/injected_glint"))
                            .element().from(0.0F, 0.0F, 0.0F).to(16.0F, 16.0F, 16.0F).allFaces((dir, f) -> f.texture("#glint")).end();

                    // Item model and states for the injected block are set up exactly as for the
                    // plain block.
                    itemModels().getBuilder(metal.injected_block.getId().toString()).parent(injectedBlockModel);
                    getVariantBuilder(metal.injected_block.get()).partialState().setModels(new ConfiguredModel(injectedBlockModel));
                }
            }

            // East–west portal model: a slab 4 pixels thick (x from 6 to 10) centred in the block.
            // Only its east and west faces get the full 0..16 UVs. The particle texture is set as
            // well as the portal texture.
            BlockModelBuilder soulPortalModel_ew = models().getBuilder(MetalsMod.SOUL_PORTAL.getId().toString() + "_ew")
                    .element().from(6, 0, 0).to(10, 16, 16).face(Direction.EAST).texture("#portal").uvs(0, 0, 16, 16).end().face(Direction.WEST).texture("#portal").uvs(0, 0, 16, 16).end().end()
                    .texture("portal", new ResourceLocation("metalsandsouls", "block/soul_portal"))
                    .texture("particle", new ResourceLocation("metalsandsouls", "block/soul_portal"));

            // North–south model: the same slab rotated, with z from 6 to 10 and faces on north and
            // south.
            BlockModelBuilder soulPortalModel_ns = models().getBuilder(MetalsMod.SOUL_PORTAL.getId().toString() + "_ns")
                    .element().from(0, 0, 6).to(16, 16, 10).face(Direction.NORTH).texture("#portal").uvs(0, 0, 16, 16).end().face(Direction.SOUTH).texture("#portal").uvs(0, 0, 16, 16).end().end()
                    .texture("portal", new ResourceLocation("metalsandsouls", "block/soul_portal"))
                    .texture("particle", new ResourceLocation("metalsandsouls", "block/soul_portal"));

            // Variants are picked by SoulPortalBlock.AXIS: X uses the _ns model and Z uses the _ew
            // model. Only these two axis values get a model.
            getVariantBuilder(MetalsMod.SOUL_PORTAL.get())
                    .partialState().with(SoulPortalBlock.AXIS, Direction.Axis.X).addModels(new ConfiguredModel(soulPortalModel_ns))
                    .partialState().with(SoulPortalBlock.AXIS, Direction.Axis.Z).addModels(new ConfiguredModel(soulPortalModel_ew));

            // All six machines pass existingModel true. Their base and lit models come from
            // hand-made files, and only the tiers their TechTier predicate supports get
            // tier-specific textures.
            setupTieredBlock(MetalsMod.ModBlocks.SMELTER, true, TechTier::hasSmelter);
            setupTieredBlock(MetalsMod.ModBlocks.INFUSER, true, TechTier::hasInfuser);
            setupTieredBlock(MetalsMod.ModBlocks.SOUL_EXTRACTOR, true, TechTier::hasSoulExtractor);
            setupTieredBlock(MetalsMod.ModBlocks.SOUL_INJECTOR, true, TechTier::hasSoulInjector);
            setupTieredBlock(MetalsMod.ModBlocks.THERMAL_GENERATOR, true, TechTier::hasThermalGenerator);
            setupTieredBlock(MetalsMod.ModBlocks.WISP_GENERATOR, true, TechTier::hasWispGenerator);

            // Conversion block: a cube with block/<id path> on every face, an item model on it,
            // and the model used for every state.
            BlockModelBuilder fe_conversion = models().cubeAll(MetalsMod.FE_CONVERSION_BLOCK.getId().toString(), prefixBlockPath(MetalsMod.FE_CONVERSION_BLOCK));
            itemModels().getBuilder(MetalsMod.FE_CONVERSION_BLOCK.getId().toString()).parent(fe_conversion);
            getVariantBuilder(MetalsMod.FE_CONVERSION_BLOCK.get()).partialState().setModels(new ConfiguredModel(fe_conversion));
        }

        /**
         * Shortcut for setupTieredBlock with existingModel false, which builds the models from the
         * furnace parents instead of reading existing files.
         */
        private void setupTieredBlock(RegistryObject<? extends Block> block, Predicate<TechTier> supportsTier) {
            setupTieredBlock(block, false, supportsTier);
        }

        // existingModel: reuse the block's hand-made models; otherwise derive them from the vanilla furnace
        private void setupTieredBlock(RegistryObject<? extends Block> block, boolean existingModel, Predicate<TechTier> supportsTier) {
            // Both branches produce a model for every combination of the boolean property
            // field_220091_b, the four horizontal field_220090_a directions and each TechTier
            // value, giving 8 variants per tier.
            if (existingModel) {
                // The item model is parented on the hand-made block model at block/<id path>, so
                // that file must exist as a resource.
                itemModels().withExistingParent(block.getId().toString(), prefixBlockPath(block));
                // Each TechTier is visited. The predicate decides whether that tier gets its own
                // textured models or falls back to the base models.
                for (TechTier techTier : TechTier.values()) {
                    // supportsTier is a TechTier method reference such as TechTier::hasSmelter, so
                    // which tiers get custom textures is decided by TechTier and not here.
                    if (supportsTier.test(techTier)) {
                        // The tier model inherits the block's base model and only replaces its
                        // "back" texture. For a tier whose func_176610_l() is t and a block at
                        // path smelter, the texture is block/t_smelter_back.
                        BlockModelBuilder blockTierModel = models()
                                .withExistingParent(block.getId().toString() + "_" + techTier.func_176610_l(), block.getId().toString())
                                .texture("back", new ResourceLocation("metalsandsouls", "block/" + techTier.func_176610_l() + "_" + block.getId().func_110623_a() + "_back"));
                        // The lit variant is parented on <block id>_on and gets the same back
                        // texture, so the tier texture shows in both states.
                        BlockModelBuilder blockTierModelOn = models()
                                .withExistingParent(block.getId().toString() + "_" + techTier.func_176610_l() + "_on", block.getId().toString() + "_on")
                                .texture("back", new ResourceLocation("metalsandsouls", "block/" + techTier.func_176610_l() + "_" + block.getId().func_110623_a() + "_back"));

                        // Facing north uses the model unrotated. The next six variants rotate the
                        // same two models about y by 90, 180 and 270 degrees for east, south and
                        // west.
                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.NORTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModelOn));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.NORTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModel));

                        // The y rotation of 90 turns the north-facing model to face east. The
                        // false uvlock argument lets the textures turn with the model.
                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.EAST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModelOn, 0, 90, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.EAST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModel, 0, 90, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.SOUTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModelOn, 0, 180, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.SOUTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModel, 0, 180, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.WEST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModelOn, 0, 270, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.WEST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModel, 0, 270, false));
                    } else {
                        // Unsupported tiers fall back to the hand-made models. getExistingFile
                        // resolves them through the ExistingFileHelper, so block/<path> and
                        // block/<path>_on must be present.
                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.NORTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(models().getExistingFile(suffixPath(prefixBlockPath(block), "_on"))));

                        // The unlit fallback reads the base file without the _on suffix. Otherwise
                        // the rotations match the supported-tier branch exactly.
                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.NORTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(models().getExistingFile(prefixBlockPath(block))));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.EAST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(models().getExistingFile(suffixPath(prefixBlockPath(block), "_on")), 0, 90, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.EAST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(models().getExistingFile(prefixBlockPath(block)), 0, 90, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.SOUTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(models().getExistingFile(suffixPath(prefixBlockPath(block), "_on")), 0, 180, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.SOUTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(models().getExistingFile(prefixBlockPath(block)), 0, 180, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.WEST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(models().getExistingFile(suffixPath(prefixBlockPath(block), "_on")), 0, 270, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.WEST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(models().getExistingFile(prefixBlockPath(block)), 0, 270, false));
                    }
                }
            } else {
                // With no hand-made models, the base pair is generated from the platform's furnace
                // and lit furnace models, named <block id> and <block id>_on.
                BlockModelBuilder blockModel = models().withExistingParent(block.getId().toString(), "minecraft:block/furnace");
                // The lit model has to be named <block id>_on, because the tier models below take
                // it as their parent by that exact name.
                BlockModelBuilder blockModelOn = models().withExistingParent(block.getId().toString() + "_on", "minecraft:block/furnace_on");

                // The item model inherits the unlit furnace-based model.
                itemModels().getBuilder(block.getId().toString()).parent(blockModel);

                // Same per-tier loop as the existing-model branch. The difference is that the tier
                // texture goes into "side" instead of "back".
                for (TechTier techTier : TechTier.values()) {
                    if (supportsTier.test(techTier)) {
                        // The side texture is shared by every machine of a tier: block/<tier
                        // string>_side, with no block name in it.
                        BlockModelBuilder blockTierModel = models()
                                .withExistingParent(block.getId().toString() + "_" + techTier.func_176610_l(), block.getId().toString())
                                .texture("side", new ResourceLocation("metalsandsouls", "block/" + techTier.func_176610_l() + "_side"));
                        BlockModelBuilder blockTierModelOn = models()
                                .withExistingParent(block.getId().toString() + "_" + techTier.func_176610_l() + "_on", block.getId().toString() + "_on")
                                .texture("side", new ResourceLocation("metalsandsouls", "block/" + techTier.func_176610_l() + "_side"));

                        // Eight variants per supported tier again: north unrotated, then east,
                        // south and west at 90, 180 and 270 degrees.
                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.NORTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModelOn));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.NORTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModel));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.EAST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModelOn, 0, 90, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.EAST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModel, 0, 90, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.SOUTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModelOn, 0, 180, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.SOUTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModel, 0, 180, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.WEST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModelOn, 0, 270, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.WEST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockTierModel, 0, 270, false));
                    } else {
                        // Unsupported tiers use the plain furnace-based models generated above,
                        // with the same eight rotations.
                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.NORTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockModelOn));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.NORTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockModel));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.EAST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockModelOn, 0, 90, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.EAST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockModel, 0, 90, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.SOUTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockModelOn, 0, 180, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.SOUTH)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockModel, 0, 180, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, true)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.WEST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockModelOn, 0, 270, false));

                        getVariantBuilder(block.get()).partialState()
                                .with(AbstractFurnaceBlock.field_220091_b, false)
                                .with(AbstractFurnaceBlock.field_220090_a, Direction.WEST)
                                .with(AbstractTieredBlock.TECH_TIER, techTier)
                                .addModels(new ConfiguredModel(blockModel, 0, 270, false));
                    }
                }
            }
        }
    }

    /**
     * Silent Gear materials for each new metal, with stats read from the metal's own tool and
     * armour methods. Materials are keyed by the metal name under Silent Gear's id namespace.
     */
    public static class SilentGearMaterialProvider extends MaterialsProvider {
        public SilentGearMaterialProvider(DataGenerator generator) {
            super(generator);
        }

        /**
         * Wraps a MaterialBuilder under SilentGear.getId(name), passing 2 as the second argument.
         * loadConditionTagExists(tag) makes the material conditional on the ingot tag existing.
         */
        private static MaterialBuilder extraMetal(String name, int tier, ResourceLocation tag) {
            return new MaterialBuilder(SilentGear.getId(name), tier, tag).loadConditionTagExists(tag);
        }

        /**
         * Returns a fresh list on each call. It holds one builder per metal with existing false
         * and is empty if no metal qualifies.
         */
        @Override
        protected Collection<MaterialBuilder> getMaterials() {
            // A plain ArrayList is enough because the order of the materials does not matter to
            // the returned Collection.
            Collection<MaterialBuilder> ret = new ArrayList<>();
            // Stat key in the silentgems namespace, used for the chargeability value below.
            ResourceLocation chargeability = new ResourceLocation("silentgems", "chargeability");

            // Only new metals get a material. The tag forge:ingots/<name> passed on the next line
            // is the same one ItemTagGenerator creates for them.
            for (MetalColours metal : MetalColours.values().stream().filter(m -> !m.existing).collect(Collectors.toList())) {
                // MAIN-part stats mostly copy the metal's tool and armour values. Melee damage is
                // func_200929_c() plus twice getExtraAttackDamage(), cast to int, so 3.0 + 0.5×2
                // gives 4, and 2.5 + 0.2×2 = 2.9 truncates to 2. Attack speed adds 1.0 to
                // getAttackSpeed(). The ROD stats use MUL2, durability factor/100 and
                // func_200929_c()/10, so factor 15 gives 0.15 and 3.0 gives 0.3. The remaining
                // numbers are fixed for every metal.
                ret.add(extraMetal(metal.name, 2, new ResourceLocation("forge", "ingots/" + metal.name))
                        .stat(PartType.MAIN, ItemStats.DURABILITY, metal.func_200926_a())
                        .stat(PartType.MAIN, ItemStats.ARMOR_DURABILITY, metal.getMaxDamageFactor())
                        .stat(PartType.MAIN, ItemStats.ENCHANTABILITY, metal.func_200900_a())
                        .stat(PartType.MAIN, ItemStats.HARVEST_LEVEL, metal.func_200925_d())
                        .stat(PartType.MAIN, ItemStats.HARVEST_SPEED, metal.func_200928_b())
                        .stat(PartType.MAIN, ItemStats.MELEE_DAMAGE, (int) (metal.func_200929_c() + (metal.getExtraAttackDamage() * 2.0f)))
                        .stat(PartType.MAIN, ItemStats.MAGIC_DAMAGE, 1.0f)
                        .stat(PartType.MAIN, ItemStats.ATTACK_SPEED, metal.getAttackSpeed() + 1.0f)
                        .stat(PartType.MAIN, ItemStats.ARMOR, metal.getTotalArmour())
                        .stat(PartType.MAIN, ItemStats.ARMOR_TOUGHNESS, metal.func_200901_e())
                        .stat(PartType.MAIN, ItemStats.MAGIC_ARMOR, 6.0f)
                        .stat(PartType.MAIN, ItemStats.RANGED_DAMAGE, 0.5f)
                        .stat(PartType.MAIN, ItemStats.RANGED_SPEED, 0.1f)
                        .stat(PartType.MAIN, ItemStats.RARITY, 40.0f)
                        .stat(PartType.MAIN, chargeability, 1.0f)
                        .stat(PartType.ROD, ItemStats.DURABILITY, metal.getMaxDamageFactor() / 100.0F, StatInstance.Operation.MUL2)
                        .stat(PartType.ROD, ItemStats.MELEE_DAMAGE, metal.func_200929_c() / 10.0F, StatInstance.Operation.MUL2)
                        .stat(PartType.ROD, ItemStats.RARITY, 40.0f)
                        .trait(PartType.MAIN, Const.Traits.ANCIENT, 5)
                        .displayAll(PartTextureSet.HIGH_CONTRAST_WITH_HIGHLIGHT, metal.getColor())
                );
            }

            return ret;
        }
    }

    /**
     * English names for all generated content. Most come from registry id paths turned into title
     * case, and a few fixed names are written out by hand.
     */
    public static class TranslationProvider extends LanguageProvider {
        public TranslationProvider(DataGenerator gen, String modid, String locale) {
            super(gen, modid, locale);
        }

        /**
         * Key order does not matter here; each add call sets one translation key to one string.
         */
        @Override
        protected void addTranslations() {
            // The %s placeholder is filled with the formatted rate when the text is shown.
            add("metalsandsouls.gen.rate", "%s Twisted Energy/rt");

            // Every metal is visited. The base names are gated by existing, and injected and
            // infused names by their own null checks, mirroring the model generators.
            for (MetalColours metal : MetalColours.values()) {
                // Names are built from id paths: underscores become spaces and each word is
                // capitalised, so foo_ingot becomes "Foo Ingot".
                if (!metal.existing) {
                    addBlock(metal.ore_block, ToTitleCase(metal.ore_block.getId().func_110623_a().replace("_", " ")));
                    addItem(metal.ingot, ToTitleCase(metal.ingot.getId().func_110623_a().replace("_", " ")));
                    addItem(metal.sword, ToTitleCase(metal.sword.getId().func_110623_a().replace("_", " ")));
                    addItem(metal.axe, ToTitleCase(metal.axe.getId().func_110623_a().replace("_", " ")));
                    addItem(metal.pickaxe, ToTitleCase(metal.pickaxe.getId().func_110623_a().replace("_", " ")));
                    addItem(metal.hoe, ToTitleCase(metal.hoe.getId().func_110623_a().replace("_", " ")));
                    addItem(metal.shovel, ToTitleCase(metal.shovel.getId().func_110623_a().replace("_", " ")));
                    addItem(metal.helmet, ToTitleCase(metal.helmet.getId().func_110623_a().replace("_", " ")));
                    addItem(metal.chestplate, ToTitleCase(metal.chestplate.getId().func_110623_a().replace("_", " ")));
                    addItem(metal.leggings, ToTitleCase(metal.leggings.getId().func_110623_a().replace("_", " ")));
                    addItem(metal.boots, ToTitleCase(metal.boots.getId().func_110623_a().replace("_", " ")));
                    addBlock(metal.block, ToTitleCase(metal.block.getId().func_110623_a().replace("_", " ")));
                }

                // Injected and infused names are checked separately from existing, so metals
                // marked existing can still get these entries.
                if (metal.injected_block != null)
                    addBlock(metal.injected_block, ToTitleCase(metal.injected_block.getId().func_110623_a().replace("_", " ")));

                if (metal.injected_ingot != null)
                    addItem(metal.injected_ingot, ToTitleCase(metal.injected_ingot.getId().func_110623_a().replace("_", " ")));

                if (metal.infused_ore != null)
                    addItem(metal.infused_ore, ToTitleCase(metal.infused_ore.getId().func_110623_a().replace("_", " ")));
            }

            // Fixed display names whose text differs from the id path, so they are written out
            // instead of derived.
            addItem(MetalsMod.SOUL_FLUID_BUCKET, "Bucket of Souls");
            addItem(MetalsMod.ModItems.BOTTLED_WISP, "Bottle O' Wisp");
            addItem(MetalsMod.ModItems.ENERGY_EMITTER, "Twisted Energy Emitter");
            addItem(MetalsMod.ModItems.ENERGY_RECEIVER, "Twisted Energy Receiver");
            addItem(MetalsMod.ModItems.SOUL_TANK, "Soul Tank");
            addItem(MetalsMod.ChunkChecker, "Twisted Energy Meter");
            addBlock(MetalsMod.SOUL_FLUID_BLOCK, "Liquid Souls");
            addBlock(MetalsMod.FE_CONVERSION_BLOCK, "Twisted Energy Untangling machine");
            addBlock(MetalsMod.SOUL_GLASS, "Soul Glass");
            addBlock(MetalsMod.SOUL_PORTAL, "Soul Portal");

            // %s is a format placeholder for the soul amount shown next to "mB".
            add("container.soul_extractor.soul_level", "Souls %smB");

            // Upgrade item names come straight from their id paths.
            for (RegistryObject<Item> item : MetalsMod.UPGRADE_ITEMS.getEntries()) {
                addItem(item, ToTitleCase(item.getId().func_110623_a().replace("_", " ")));
            }

            // Each tier gets a bracketed label, for example "(Pre Intermediate)" for
            // pre_intermediate, plus one container title for each machine the tier supports.
            for (TechTier tier : TechTier.values()) {
                // The key uses func_176610_l() while the label is built from name(), so the two
                // strings need not match.
                add("metalsandsouls.tier." + tier.func_176610_l(), "(" + ToTitleCase(tier.name().replace("_", " ")) + ")");

                // Container keys use the tier's ordinal, for example container.smelter.2.
                // Reordering TechTier changes these keys, so anything reading them must use the
                // ordinal as well.
                if (tier.hasWispGenerator())
                    add("container.wisp_generator." + tier.ordinal(), "Wisp Generator" + " (" + ToTitleCase(tier.name().replace("_", " ")) + ")");
                if (tier.hasSmelter())
                    add("container.smelter." + tier.ordinal(), "Smelter" + " (" + ToTitleCase(tier.name().replace("_", " ")) + ")");
                if (tier.hasInfuser())
                    add("container.infuser." + tier.ordinal(), "Infuser" + " (" + ToTitleCase(tier.name().replace("_", " ")) + ")");
                if (tier.hasThermalGenerator())
                    add("container.thermal_generator." + tier.ordinal(), "Thermal Generator" + " (" + ToTitleCase(tier.name().replace("_", " ")) + ")");
                if (tier.hasSoulInjector())
                    add("container.soul_injector." + tier.ordinal(), "Soul Injector" + " (" + ToTitleCase(tier.name().replace("_", " ")) + ")");
                if (tier.hasSoulExtractor())
                    add("container.soul_extractor." + tier.ordinal(), "Soul Extractor" + " (" + ToTitleCase(tier.name().replace("_", " ")) + ")");
            }

            // Machine and entity names derived from id paths, except the wisp entity, which gets a
            // hand-written name.
            addBlock(MetalsMod.ModBlocks.THERMAL_GENERATOR, ToTitleCase(MetalsMod.ModBlocks.THERMAL_GENERATOR.getId().func_110623_a().replace("_", " ")));
            addBlock(MetalsMod.ModBlocks.WISP_GENERATOR, ToTitleCase(MetalsMod.ModBlocks.WISP_GENERATOR.getId().func_110623_a().replace("_", " ")));
            addBlock(MetalsMod.ModBlocks.INFUSER, ToTitleCase(MetalsMod.ModBlocks.INFUSER.getId().func_110623_a().replace("_", " ")));
            addBlock(MetalsMod.ModBlocks.SMELTER, ToTitleCase(MetalsMod.ModBlocks.SMELTER.getId().func_110623_a().replace("_", " ")));
            addBlock(MetalsMod.ModBlocks.SOUL_EXTRACTOR, ToTitleCase(MetalsMod.ModBlocks.SOUL_EXTRACTOR.getId().func_110623_a().replace("_", " ")));
            addBlock(MetalsMod.ModBlocks.SOUL_INJECTOR, ToTitleCase(MetalsMod.ModBlocks.SOUL_INJECTOR.getId().func_110623_a().replace("_", " ")));
            addEntityType(MetalsMod.WISP_ENTITY, "Will O' Wisp");
            addEntityType(MetalsMod.FENNECFOX, ToTitleCase(MetalsMod.FENNECFOX.getId().func_110623_a().replace("_", " ")));
            addItem(MetalsMod.FENNEC_FOX_EGG, ToTitleCase(MetalsMod.FENNEC_FOX_EGG.getId().func_110623_a().replace("_", " ")));
        }

        /**
         * Capitalises the first letter of each space-separated word and leaves the rest unchanged,
         * so "foo bar" becomes "Foo Bar".
         */
        private String ToTitleCase(String s) {
            // A leading or doubled space (a leading or doubled underscore in the id) produces an
            // empty word here, and charAt(0) on the next line throws
            // StringIndexOutOfBoundsException for it.
            String[] words = s.split(" ");
            // Arrays.setAll rewrites the array in place, one index at a time, using each word's
            // upper-cased first char followed by the rest of the word.
            Arrays.setAll(words, i -> Character.toUpperCase(words[i].charAt(0)) + words[i].substring(1));
            // The words are joined again with single spaces, so the word count of the input is
            // kept.
            return String.join(" ", words);
        }
    }
}
