/*
 * Registers the limbo biome and builds it lazily. makeLimbo sets a surface builder and adds each
 * new metal's limbo ore to the underground ore stage. It then fills in the biome's settings,
 * ambience colours and an empty spawn list.
 */
package uk.dallanex.minecraft.metalsandsouls.worldgen;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders;
import net.minecraftforge.fml.RegistryObject;

import uk.dallanex.minecraft.metalsandsouls.MetalColours;
import uk.dallanex.minecraft.metalsandsouls.MetalsMod;

public class ModBiomes {
    /**
     * There is a single shared instance; the private constructor keeps others from being made, and
     * creating it runs the LIMBO registration.
     */
    public static final ModBiomes INSTANCE = new ModBiomes();

    // The biome of the mod's own overworld, reached through the soul portal.
    public final RegistryObject<Biome> LIMBO = MetalsMod.BIOMES.register("limbo", ModBiomes::makeLimbo);

    private ModBiomes() {
    }

    // Built when the biome registry fires, after MetalColours has listed every metal.
    private static Biome makeLimbo() {
        BiomeGenerationSettings.Builder generation = new BiomeGenerationSettings.Builder().func_242517_a(ConfiguredSurfaceBuilders.field_244178_j);
        for (MetalColours metal : MetalColours.values()) {
            // Metals marked existing get no limbo ore; each other metal adds its ore once.
            if (!metal.existing) {
                // The stage is given by its ordinal in GenerationStage.Decoration.
                generation.func_242510_a(GenerationStage.Decoration.UNDERGROUND_ORES.ordinal(), metal.getLimbo_ore());
            }
        }
        // Rain type and category are both NONE, no mob spawns are added, and the generation
        // settings built above go in last.
        return new Biome.Builder()
                .func_205415_a(Biome.RainType.NONE)
                .func_205419_a(Biome.Category.NONE)
                .func_205421_a(0.1F)
                .func_205420_b(0.2F)
                .func_205414_c(0.5F)
                .func_205417_d(0.0F)
                .func_235097_a_(new BiomeAmbience.Builder().func_235239_a_(0x3a2f4a).func_235246_b_(0x4b3c6e).func_235248_c_(0x1c1530).func_242539_d(0x2a2140).func_235238_a_())
                .func_242458_a(new MobSpawnInfo.Builder().func_242577_b())
                .func_242457_a(generation.func_242508_a())
                .func_242455_a();
    }
}
