/*
 * Checks what the mod adds to worlds: biome listeners that add fennec fox spawns and ores, and
 * limbo's own ores. It also covers the bottled wisp and fox egg used on a block, fox head poses,
 * health values and the wisp spawn rule. Last, it checks how soul fluid joins its flowing form,
 * bucket and block. load() runs the mod's listeners on an empty biome and returns what they added.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;
import static uk.dallanex.minecraft.metalsandsouls.MetalsMod.*;

import java.util.*;
import org.junit.jupiter.api.Test;
import net.minecraft.block.Blocks;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.biome.*;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.*;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;
import uk.dallanex.minecraft.metalsandsouls.animals.FennecFoxEntity;
import uk.dallanex.minecraft.metalsandsouls.animals.FennecFoxModel;
import uk.dallanex.minecraft.metalsandsouls.entities.WispEntity;

class WorldContentTest extends ModTest {
    /**
     * Index of the underground ores stage in a biome's per-stage feature lists.
     */
    static int ORES = GenerationStage.Decoration.UNDERGROUND_ORES.ordinal();

    // [creature spawns, ore features] after the event
    private static List<?> load(String name, Biome.Category category) {
        // Starts with no features and no spawns; a surface builder is set because building the
        // settings requires one.
        var e = new BiomeLoadingEvent(new ResourceLocation(name), category, new BiomeGenerationSettingsBuilder(new BiomeGenerationSettings.Builder().func_242517_a(ConfiguredSurfaceBuilders.field_244178_j).func_242508_a()), new MobSpawnInfoBuilder(new MobSpawnInfo.Builder().func_242577_b()));
        MinecraftForge.EVENT_BUS.post(e);
        var stages = e.getGeneration().func_242508_a().func_242498_c();
        // With nothing added there are no stages, and that empty list stands for no ores.
        return List.of(e.getSpawns().func_242577_b().func_242559_a(EntityClassification.CREATURE), stages.isEmpty() ? stages : stages.get(ORES));
    }

    // uses the stack on the block's top; gives the entities of that type there
    private static List<Entity> use(ItemStack stack, BlockPos pos, Class<?> type) {
        player().func_184611_a(Hand.MAIN_HAND, stack);
        stack.func_77973_b().func_195939_a(new ItemUseContext(player(), Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0, 0, 0), Direction.UP, pos, false)));
        // Keeps entities of that type at the block position just above pos.
        return world().entities().stream().filter(e -> type.isInstance(e) && e.func_233580_cy_().equals(pos.func_177984_a())).toList();
    }

    private static boolean spawns(SpawnReason why, BlockPos pos) { return EntitySpawnPlacementRegistry.func_223515_a(WISP_ENTITY.get(), world(), why, pos, new Random()); }

    private static double hp(LivingEntity e) { return e.func_233637_b_(Attributes.field_233818_a_); }

    @Test
    void biomeLoadingAddsFoxSpawnsAndOresAndLimboHasItsOres() {
        List<Object> ores = new ArrayList<>(), limboOres = new ArrayList<>();
        // Ores come from metals not marked existing, listed in values() order, which the asserts
        // compare as ordered lists.
        for (var m : MetalColours.values()) if (!m.existing) { ores.add(m.getOverworld_ore()); limboOres.add(m.getLimbo_ore()); }
        var desert = load("minecraft:desert", Biome.Category.DESERT);
        var fox = (MobSpawnInfo.Spawners) ((List<?>) desert.get(0)).get(0);
        // The desert gets the fox at weight 8 in groups of 2 to 4, plus every new ore.
        assertEquals(List.of(FENNECFOX.get(), 8, 2, 4), List.of(fox.field_242588_c, fox.field_76292_a, fox.field_242589_d, fox.field_242590_e));
        assertEquals(ores, desert.get(1));
        // Plains get the ores but no creature spawn.
        assertEquals(List.of(List.of(), ores), load("minecraft:plains", Biome.Category.PLAINS));
        var own = load("metalsandsouls:limbo", Biome.Category.SAVANNA);
        // Limbo's own event adds one creature spawn and no ores; its ores are in the registered
        // biome's settings instead.
        assertEquals(List.of(1, List.of()), List.of(((List<?>) own.get(0)).size(), own.get(1)));
        assertEquals(limboOres, ForgeRegistries.BIOMES.getValue(new ResourceLocation(MODID, "limbo")).func_242440_e().func_242498_c().get(ORES));
    }

    @Test
    void bottledWispSpawnsAWispOnTheBlockAndGivesABottle() {
        BlockPos pos = new BlockPos(300, 64, 0);
        place(pos, Blocks.field_150343_Z.func_176223_P());
        ItemStack wisps = new ItemStack(ModItems.BOTTLED_WISP.get(), 2);
        use(wisps, pos, WispEntity.class);
        // Two uses of the stack of 2 put two wisps on the block and leave 2 of the counted bottle
        // item.
        assertEquals(2, use(wisps, pos, WispEntity.class).size());
        assertEquals(2, player().field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == Items.field_151069_bo).mapToInt(ItemStack::func_190916_E).sum());
    }

    @Test
    void foxEggPickAttributesAndWispSpawnRule() {
        BlockPos pos = new BlockPos(600, 64, 0), air = pos.func_177982_a(0, 5, 0);
        place(pos, Blocks.field_150343_Z.func_176223_P());
        var egg = (SpawnEggItem) FENNEC_FOX_EGG.get();
        var fox = (FennecFoxEntity) use(new ItemStack(egg), pos, FennecFoxEntity.class).get(0);
        assertSame(egg, fox.getPickedResult(null).func_77973_b());
        var model = new FennecFoxModel<FennecFoxEntity>();
        List<Float> headHeights = new ArrayList<>();
        // The states build on each other: sleeping is set while sitting is still true, so the
        // sleeping head height must win over sitting.
        for (Runnable state : List.<Runnable>of(() -> {}, () -> fox.func_213466_r(true), () -> fox.setSleeping(true))) {
            state.run();
            model.func_212843_a_(fox, 0, 0, 0);
            headHeights.add(model.head.field_78797_d);
        }
        assertEquals(List.of(16.5F, 10.0F, 19.49F), headHeights, "standing, sitting, sleeping");
        // Maximum health of the fox, a wisp and the test entity.
        assertEquals(List.of(8.0, 6.0, 20.0), List.of(hp(fox), hp(WISP_ENTITY.get().func_200721_a(world())), hp(TEST_ENTITY.get().func_200721_a(world()))));
        // Wisps may spawn naturally on the block top but not 5 blocks up in air; a spawner may
        // still place one there.
        assertEquals(List.of(true, false, true), List.of(spawns(SpawnReason.NATURAL, pos.func_177984_a()), spawns(SpawnReason.NATURAL, air), spawns(SpawnReason.SPAWNER, air)));
    }

    @Test
    void soulFluidFormsBucketAndBlockAreJoined() {
        var source = SOUL_FLUID.get();
        // Each value must match its partner: source to flowing and back, bucket to fluid and back,
        // source to its block, then the colour.
        assertEquals(List.of(SOUL_FLUID_FLOWING.get(), source, SOUL_FLUID_BUCKET.get(), source, SOUL_FLUID_BLOCK.get(), 0xFF4FC8D8), List.of(source.func_210197_e(), SOUL_FLUID_FLOWING.get().func_210198_f(), source.func_204524_b(),
                ((BucketItem) SOUL_FLUID_BUCKET.get()).getFluid(), ((ForgeFlowingFluid) source).getBlock(), source.getAttributes().getColor()));
    }
}
