// Stand-in for Minecraft's net.minecraft.world.biome.Biome; plain, not the real class.
package net.minecraft.world.biome;

import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders;
import net.minecraftforge.registries.ForgeRegistryEntry;

// Only what biome loading reads is kept: no terrain, weather or colours happen here.
public class Biome extends ForgeRegistryEntry<Biome> {
    public enum Category { NONE, PLAINS, DESERT, SAVANNA }
    public enum RainType { NONE }

    private final Category category;
    private BiomeGenerationSettings generation;
    private MobSpawnInfo spawns;

    private Biome(Builder b) { category = b.category; generation = b.generation; spawns = b.spawns; }

    public Category func_201856_r() { return category; }
    public BiomeGenerationSettings func_242440_e() { return generation; }
    public MobSpawnInfo func_242433_b() { return spawns; }
    // Forge: the loader stores what BiomeLoadingEvent's listeners made of the features and spawns
    public void setLoadedSettings(BiomeGenerationSettings generation, MobSpawnInfo spawns) { this.generation = generation; this.spawns = spawns; }

    public static class Builder {
        private Category category = Category.NONE;
        private BiomeGenerationSettings generation = new BiomeGenerationSettings.Builder().func_242517_a(ConfiguredSurfaceBuilders.field_244178_j).func_242508_a();
        private MobSpawnInfo spawns = new MobSpawnInfo.Builder().func_242577_b();

        /**
         * Precipitation, depth, scale, temperature, downfall and ambience are dropped here, but
         * Minecraft's builder keeps them.
         */
        public Builder func_205415_a(RainType r) { return this; }
        public Builder func_205419_a(Category c) { category = c; return this; }
        public Builder func_205421_a(float d) { return this; }
        public Builder func_205420_b(float s) { return this; }
        public Builder func_205414_c(float t) { return this; }
        public Builder func_205417_d(float d) { return this; }
        public Builder func_235097_a_(BiomeAmbience e) { return this; }
        public Builder func_242458_a(MobSpawnInfo s) { spawns = s; return this; }
        public Builder func_242457_a(BiomeGenerationSettings g) { generation = g; return this; }
        /**
         * Anything unset gets a default here, where Minecraft's build throws IllegalStateException
         * on a missing parameter.
         */
        public Biome func_242455_a() { return new Biome(this); }
    }
}
