/*
 * Main mod class that registers the mod's blocks, items, fluids, tile entities, containers, entity
 * types and upgrade items, then does shared setup and hooks into biome loading. Static fields are
 * filled by deferred registers whose suppliers only run when Forge fires each registry event. The
 * constructor must attach those registers to the mod event bus before that happens. Common setup
 * later builds the network channel, entity attributes, spawn placement, a capability and ore
 * features. The two nested subscriber classes add spawns and ores to biomes and register recipe
 * types and serializers.
 */
package uk.dallanex.minecraft.metalsandsouls;

import java.util.Optional;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import uk.dallanex.minecraft.metalsandsouls.animals.FennecFoxEntity;
import uk.dallanex.minecraft.metalsandsouls.blocks.FEConversionBlock;
import uk.dallanex.minecraft.metalsandsouls.blocks.InjectedHopperBlock;
import uk.dallanex.minecraft.metalsandsouls.blocks.ModBlocks;
import uk.dallanex.minecraft.metalsandsouls.blocks.SoulGlass;
import uk.dallanex.minecraft.metalsandsouls.blocks.SoulPortalBlock;
import uk.dallanex.minecraft.metalsandsouls.containers.InfuserContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.InjectedHopperContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.SmelterContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.SoulExtractorConatiner;
import uk.dallanex.minecraft.metalsandsouls.containers.SoulInjectorConatiner;
import uk.dallanex.minecraft.metalsandsouls.containers.ThermalGeneratorContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.WispGeneratorContainer;
import uk.dallanex.minecraft.metalsandsouls.entities.TestEntity;
import uk.dallanex.minecraft.metalsandsouls.entities.WispEntity;
import uk.dallanex.minecraft.metalsandsouls.fluids.SoulFluid;
import uk.dallanex.minecraft.metalsandsouls.network.container.PacketUpdateContainer;
import uk.dallanex.minecraft.metalsandsouls.network.container.PacketUpdateContainerBatch;
import uk.dallanex.minecraft.metalsandsouls.recipes.InfuserRecipe;
import uk.dallanex.minecraft.metalsandsouls.recipes.SoulExtractorRecipe;
import uk.dallanex.minecraft.metalsandsouls.recipes.SoulInjectorRecipe;
import uk.dallanex.minecraft.metalsandsouls.tileentities.InjectedHopperTileEntity;
import uk.dallanex.minecraft.metalsandsouls.tileentities.ModTileEntities;
import uk.dallanex.minecraft.metalsandsouls.worldgen.ModBiomes;

/**
 * The string passed to the annotation has to match MODID, which every deferred register and the
 * network channel use as their namespace.
 */
@Mod("metalsandsouls")
public class MetalsMod {
    private static final Logger LOGGER = LogManager.getLogger();

    public static final String MODID = "metalsandsouls";

    /**
     * The overridden method runs only when the tab's icon is needed, by which point the iron
     * infused ore RegistryObject must already be filled, or get() cannot return an item.
     */
    public static final ItemGroup INFUSED_ORE_GROUP = new ItemGroup(MODID+".infused_ore") {
        @Override
        public ItemStack func_78016_d() {

            return new ItemStack(MetalColours.IRON.infused_ore.get());
        }
    };
    /**
     * The icon comes from ChunkChecker, a field declared further down; this works because the
     * method body runs long after static initialisation has assigned that field.
     */
    public static final ItemGroup MISC_GROUP = new ItemGroup(MODID+".misc") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ChunkChecker.get());
        }
    };

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * A second register for the item registry, kept apart from ITEMS so the constructor can fill
     * it with generated tier upgrade items.
     */
    public static final DeferredRegister<Item> UPGRADE_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, MODID);
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, MODID);
    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, MODID);
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, MODID);
    public static final DeferredRegister<SurfaceBuilder<?>> SURFACE_BUILDERS = DeferredRegister.create(ForgeRegistries.SURFACE_BUILDERS, MODID);

    /**
     * canEntitySpawn always returns false, and the other three predicates passed to the properties
     * also return false for every state and position.
     */
    public static final RegistryObject<Block> SOUL_GLASS = BLOCKS.register("soul_glass", () -> new SoulGlass(Block.Properties.func_200945_a(Material.field_151592_s).func_200943_b(0.3f).func_200947_a(SoundType.field_185853_f).func_226896_b_().func_235827_a_((state, reader, pos, entityType) -> canEntitySpawn(state, reader, pos, entityType)).func_235828_a_((state, reader, pos) -> {return false;}).func_235842_b_((state, reader, pos) -> {return false;}).func_235847_c_((state, reader, pos) -> {return false;})));
    public static final RegistryObject<Item> SOUL_GLASS_ITEM = ITEMS.register("soul_glass", () -> new BlockItem(SOUL_GLASS.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
    public static final RegistryObject<Block> SOUL_PORTAL = BLOCKS.register("soul_portal", () -> new SoulPortalBlock(Block.Properties.func_200945_a(Material.field_151592_s).func_222380_e().func_235838_a_((state) -> {return 10;})));
    /**
     * Source and flowing variants are registered separately, and the bucket and fluid block both
     * point at the source variant.
     */
    public static final RegistryObject<FlowingFluid> SOUL_FLUID = FLUIDS.register("soul_fluid", SoulFluid.Source::new);
    public static final RegistryObject<FlowingFluid> SOUL_FLUID_FLOWING = FLUIDS.register("soul_fluid_flowing", SoulFluid.Flowing::new);
    /**
     * The bucket gets a supplier (SOUL_FLUID::get) rather than the fluid itself, because the fluid
     * registry entry may not be resolved yet when this item is built.
     */
    public static final RegistryObject<Item> SOUL_FLUID_BUCKET = ITEMS.register("soul_fluid_bucket", () -> new BucketItem(SOUL_FLUID::get,new Item.Properties().func_200919_a(Items.field_151133_ar).func_200917_a(1).func_200916_a(ItemGroup.field_78026_f)));
    public static final RegistryObject<Block> SOUL_FLUID_BLOCK = BLOCKS.register("soul_fluid_block", () -> new FlowingFluidBlock(SOUL_FLUID::get,Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0f).func_222380_e()));
    public static final RegistryObject<Block> FE_CONVERSION_BLOCK = BLOCKS.register("fe_conversion", () -> new FEConversionBlock(Block.Properties.func_200945_a(Material.field_151576_e).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200943_b(3.5f)));
    public static final RegistryObject<Item> FE_CONVERSION_ITEM = ITEMS.register("fe_conversion",() -> new BlockItem(FE_CONVERSION_BLOCK.get() , new Item.Properties().func_200916_a(MISC_GROUP)));
    /**
     * The builder calls FE_CONVERSION_BLOCK.get(), so the block registry event must fire before
     * the tile entity one, which is the order Forge uses.
     */
    public static final RegistryObject<TileEntityType<?>> FE_CONVERSION_TILE_ENTITY = TILE_ENTITIES.register("fe_conversion", () -> TileEntityType.Builder.func_223042_a(FEConversionBlock.FEConversionTileEntity::new, FE_CONVERSION_BLOCK.get()).func_206865_a(null));

    public static final RegistryObject<EntityType<TestEntity>> TEST_ENTITY = ENTITY_TYPES.register("test_entity", () -> (EntityType.Builder.func_220322_a(TestEntity::new, EntityClassification.MONSTER)).func_220321_a(1,1).func_206830_a("test_entity"));
    public static final RegistryObject<EntityType<WispEntity>> WISP_ENTITY = ENTITY_TYPES.register("wisp_entity", () -> (EntityType.Builder.func_220322_a(WispEntity::new, EntityClassification.CREATURE)).func_220321_a(1,1).func_206830_a("wisp_entity"));

    /**
     * A method reference is used instead of an inline lambda so the builder can be configured in
     * several steps.
     */
    public static final RegistryObject<EntityType<FennecFoxEntity>> FENNECFOX = ENTITY_TYPES.register("fennec_fox", MetalsMod::createFennecFoxEntityType);

    /**
     * The spawn egg takes the RegistryObject, not the resolved type, because entity types are not
     * yet filled when items are made; UpdateEggMapAfterRegister in common setup completes the
     * link.
     */
    public static final RegistryObject<Item> FENNEC_FOX_EGG = ITEMS.register("fennec_fox_spawn_egg", () -> new SpawnEggItem(FENNECFOX, 13616804, 8089153, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

    /**
     * Builds the fennec fox entity type from FennecFoxEntity::new under the creature
     * classification, applies the value 8 and a vanilla block to the builder, and finishes it with
     * the same string used as its registry key.
     */
    public static EntityType<FennecFoxEntity> createFennecFoxEntityType()
    {
        EntityType.Builder<FennecFoxEntity> type = EntityType.Builder.func_220322_a(FennecFoxEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.7f);
        type.func_233606_a_(8);
        type.func_233607_a_(Blocks.field_222434_lW);
        return type.func_206830_a("fennec_fox");
    }

    /**
     * These container types are made through the Forge factory, whose constructor also receives
     * the extra buffer sent when the screen is opened.
     */
    public static final RegistryObject<ContainerType<SmelterContainer>> FURNACE_CONTAINER = CONTAINERS.register("new_furnace", () -> IForgeContainerType.create(SmelterContainer::new));
    public static final RegistryObject<ContainerType<ThermalGeneratorContainer>> POWER_GEN_CONTAINER = CONTAINERS.register("power_gen", () -> IForgeContainerType.create(ThermalGeneratorContainer::new));
    public static final RegistryObject<ContainerType<WispGeneratorContainer>> WISP_GENERATOR_CONTAINER = CONTAINERS.register("wisp_generator", () -> IForgeContainerType.create(WispGeneratorContainer::new));
    public static final RegistryObject<ContainerType<InfuserContainer>> INFUSER_CONTAINER = CONTAINERS.register("infuser", () -> IForgeContainerType.create(InfuserContainer::new));
    public static final RegistryObject<ContainerType<SoulExtractorConatiner>> SOUL_EXTRACTOR_CONTAINER = CONTAINERS.register("soul_extractor", () -> IForgeContainerType.create(SoulExtractorConatiner::new));
    public static final RegistryObject<ContainerType<SoulInjectorConatiner>> SOUL_INJECTOR_CONTAINER = CONTAINERS.register("soul_injector", () -> IForgeContainerType.create(SoulInjectorConatiner::new));
    /**
     * Unlike the containers above, this one uses the plain vanilla constructor, so
     * InjectedHopperContainer gets no extra network data when opened.
     */
    public static final RegistryObject<ContainerType<InjectedHopperContainer>> INJECTED_HOPPER_CONTAINER = CONTAINERS.register("injected_hopper", () -> new ContainerType<>(InjectedHopperContainer::new));



    public static final RegistryObject<InjectedHopperBlock> INJECTED_HOPPER_BLOCK = BLOCKS.register("injected_hopper", () -> new InjectedHopperBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_235828_a_((state, reader, pos) -> {return false;})));
    public static final RegistryObject<TileEntityType<InjectedHopperTileEntity>> INJECTED_HOPPER_TILE_ENTITY = TILE_ENTITIES.register("injected_hopper", () -> TileEntityType.Builder.func_223042_a(InjectedHopperTileEntity::new, INJECTED_HOPPER_BLOCK.get()).func_206865_a(null));
    /**
     * These holder objects are created during static initialisation, so they exist before the
     * constructor attaches any register to the event bus.
     */
    public static final ModBiomes Biomes = ModBiomes.INSTANCE;
    public static final ModBlocks ModBlocks = new ModBlocks();
    public static final ModTileEntities ModTileEntities = new ModTileEntities();
    public static final ModItems ModItems = new ModItems();

    public static final RegistryObject<Item> ChunkChecker = ITEMS.register("chunk_checker", () -> new ChunkChargeChecker(new Item.Properties().func_200916_a(MISC_GROUP)));
    private boolean TOPLoaded = false;
    public static final RegistryObject<Item> SOUL_PORTAL_ITEM = ITEMS.register("soul_portal", () -> new BlockItem(SOUL_PORTAL.get() , new Item.Properties().func_200916_a(MISC_GROUP)));
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Remains null until doCommonStuff builds the channel, so no message can be sent through it
     * before common setup.
     */
    public static SimpleChannel INSTANCE;
    /**
     * DistExecutor picks the client proxy on the physical client and a plain CommonProxy on a
     * dedicated server, so client-only classes are never loaded server side.
     */
    public static CommonProxy proxy = DistExecutor.safeRunForDist(() -> CommonProxy::createClientProxy, () -> CommonProxy::new);
    /**
     * Attaches the deferred registers to the mod event bus; one not attached here never has its
     * suppliers run and its RegistryObjects stay empty.
     */
    public MetalsMod() {
        BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        TILE_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        CONTAINERS.register(FMLJavaModLoadingContext.get().getModEventBus());
        UPGRADE_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        FLUIDS.register(FMLJavaModLoadingContext.get().getModEventBus());
        BIOMES.register(FMLJavaModLoadingContext.get().getModEventBus());
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doCommonStuff);

        

        // MetalColours is registered first, and Mekanism integration is added only when that mod
        // is present, so its classes are not touched otherwise.
        MetalColours.register();
        if (ModList.get().isLoaded("mekanism")){
            MekanismIntergration.register();
        }

        // Registers one upgrade item for each pair of tiers where the source comes earlier than
        // the target; with three tiers this gives upgrade_0_to_1, upgrade_0_to_2 and
        // upgrade_1_to_2, and never a same-tier or downward upgrade.
        for (TechTier fromTier : TechTier.values()){
            for (TechTier toTier : TechTier.values()){
                if (fromTier.ordinal() < toTier.ordinal()){
                    UPGRADE_ITEMS.register("upgrade_" + fromTier.ordinal() + "_to_" + toTier.ordinal(), () -> new UpgradeItem(new Item.Properties().func_200916_a(ItemGroup.field_78026_f) , fromTier , toTier));
                }
            }
        }


    }

    /**
     * Runs on the common setup event, after every registry has been filled, so the get() calls
     * below are valid.
     */
    public void doCommonStuff(final FMLCommonSetupEvent event) {
        int packetID = 0;
        // Both version checks compare against PROTOCOL_VERSION, so a client and server only
        // connect when both report "1".
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, "main"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals);

        TOPLoaded = ModList.get().isLoaded("theoneprobe");

        // Deferred with enqueueWork so that these updates to shared global maps run on the main
        // thread and not during parallel mod setup.
        event.enqueueWork(() -> {
            SpawnEggItem.UpdateEggMapAfterRegister();
            GlobalEntityTypeAttributes.put(FENNECFOX.get() , FennecFoxEntity.attributes().func_233813_a_());
            // The test entity reuses the slime's attribute set rather than its own.
            GlobalEntityTypeAttributes.put(TEST_ENTITY.get() , SlimeEntity.func_233666_p_().func_233813_a_());
            GlobalEntityTypeAttributes.put(WISP_ENTITY.get() , WispEntity.attributes().func_233813_a_());
            // Wisps may spawn only where WispEntity::canSpawnHere accepts the location, checked
            // against the motion-blocking heightmap.
            EntitySpawnPlacementRegistry.func_209343_a(WISP_ENTITY.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING, WispEntity::canSpawnHere);
        });

        CapabilityManager.INSTANCE.register(ITestCap.class, new TestCap.Storage(), new TestCap.Factory());



        // Message IDs are handed out in order (0, 1, 2), so both sides must register the same
        // messages in this same order or packets will be decoded as the wrong type.
        INSTANCE.registerMessage(packetID++, SyncMessage.class, SyncMessage::encode, SyncMessage::decode, MessageHandlerOnClient::onMessageReceived, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(packetID++, PacketUpdateContainer.class, PacketUpdateContainer::encode, PacketUpdateContainer::decode, PacketUpdateContainer::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(packetID++, PacketUpdateContainerBatch.class, PacketUpdateContainerBatch::encode, PacketUpdateContainerBatch::decode, PacketUpdateContainerBatch::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));


        // Only metals not marked existing get ore features; a metal named x yields the configured
        // features ore_x and ore_limbo_x.
        for (MetalColours metal : MetalColours.values()){
            if (!metal.existing){
                metal.registerConfiguredFeature("ore_"+metal.name, metal.getOverworld_ore());
                metal.registerConfiguredFeature("ore_limbo_"+metal.name, metal.getLimbo_ore());
            }
        }

        
    }


    // Soul glass never lets any entity spawn on it.
    private static boolean canEntitySpawn(BlockState state, IBlockReader world, BlockPos pos, EntityType<?> entity) {
        return false;
    }



    /**
     * Listens on the Forge bus, where biome loading events are fired, unlike ModEvents below.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class Events {

        @SubscribeEvent
        public static void onBiomeLoad(final BiomeLoadingEvent event) {
            // Desert and savanna biomes get fennec fox spawns, with a weight of 8 and groups of 2
            // to 4.
            if (event.getCategory() == Biome.Category.DESERT || event.getCategory() == Biome.Category.SAVANNA) {
                event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(FENNECFOX.get(), 8, 2, 4));
            }

            // The string taken from the biome's name is compared with MODID, so biomes it matches
            // are skipped; all others get the overworld ore of every metal not marked existing, in
            // the underground ores stage.
            if (!event.getName().func_110624_b().equals(MODID)){
                for (MetalColours metal : MetalColours.values()){
                    if (!metal.existing) {
                        event.getGeneration().func_242510_a(GenerationStage.Decoration.UNDERGROUND_ORES.ordinal(), metal.getOverworld_ore());
                    }
                }
            }
        }

    }

    
    /**
     * Listens on the mod bus, where the recipe serializer registry event is fired.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {

        @SubscribeEvent
        public static void registerRecipeSerializers(RegistryEvent.Register<IRecipeSerializer<?>> event) {
            // Each recipe type is put into the vanilla registry under a location parsed from its
            // own toString, so that text must be a valid namespaced location; the serializers are
            // then registered through the event.
            Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation(InfuserRecipe.INFUSER_RECIPE_TYPE.toString()), InfuserRecipe.INFUSER_RECIPE_TYPE);
            Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation(SoulInjectorRecipe.TYPE.toString()), SoulInjectorRecipe.TYPE);
            Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation(SoulExtractorRecipe.TYPE.toString()), SoulExtractorRecipe.TYPE);
            event.getRegistry().register(InfuserRecipe.SERIALIZER);
            event.getRegistry().register(SoulInjectorRecipe.SERIALIZER);
            event.getRegistry().register(SoulExtractorRecipe.SERIALIZER);
        }

    }
}
