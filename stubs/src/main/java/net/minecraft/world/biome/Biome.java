// Stand-in for Minecraft's net.minecraft.world.biome.Biome; plain, not the real class.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    public enum Category { NONE, PLAINS, DESERT, SAVANNA, FOREST }
    public enum RainType { NONE, RAIN, SNOW }

    private final Category category;
    private final RainType precipitation;
    private final float depth, scale, temperature, downfall;
    private final BiomeAmbience effects;
    private BiomeGenerationSettings generation;
    private MobSpawnInfo spawns;

    private Biome(Builder b) {
        category = b.category; precipitation = b.precipitation; depth = b.depth; scale = b.scale;
        temperature = b.temperature; downfall = b.downfall; effects = b.effects; generation = b.generation; spawns = b.spawns;
    }

    public Category func_201856_r() { return category; }
    public BiomeGenerationSettings func_242440_e() { return generation; }
    public MobSpawnInfo func_242433_b() { return spawns; }
    // Forge: the loader stores what BiomeLoadingEvent's listeners made of the features and spawns
    public void setLoadedSettings(BiomeGenerationSettings generation, MobSpawnInfo spawns) { this.generation = generation; this.spawns = spawns; }

    public static class Builder {
        private Category category = Category.NONE;
        private RainType precipitation = RainType.NONE;
        private float depth, scale, temperature = 0.5F, downfall;
        private BiomeAmbience effects = new BiomeAmbience.Builder().func_235238_a_();
        private BiomeGenerationSettings generation = new BiomeGenerationSettings.Builder().func_242508_a();
        private MobSpawnInfo spawns = new MobSpawnInfo.Builder().func_242577_b();

        public Builder func_205415_a(RainType r) { precipitation = r; return this; }
        public Builder func_205419_a(Category c) { category = c; return this; }
        public Builder func_205421_a(float d) { depth = d; return this; }
        public Builder func_205420_b(float s) { scale = s; return this; }
        public Builder func_205414_c(float t) { temperature = t; return this; }
        public Builder func_205417_d(float d) { downfall = d; return this; }
        public Builder func_235097_a_(BiomeAmbience e) { effects = e; return this; }
        public Builder func_242458_a(MobSpawnInfo s) { spawns = s; return this; }
        public Builder func_242457_a(BiomeGenerationSettings g) { generation = g; return this; }
        public Biome func_242455_a() { return new Biome(this); }
    }
}
