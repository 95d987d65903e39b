// Stand-in for Minecraft's net.minecraft.world.biome.BiomeAmbience; plain, not the real class.
package net.minecraft.world.biome;

// A biome's colours.
public class BiomeAmbience {
    public final int fogColor, waterColor, waterFogColor, skyColor;

    private BiomeAmbience(int fog, int water, int waterFog, int sky) { fogColor = fog; waterColor = water; waterFogColor = waterFog; skyColor = sky; }

    public static class Builder {
        private int fog, water, waterFog, sky;

        public Builder func_235239_a_(int c) { fog = c; return this; }
        public Builder func_235246_b_(int c) { water = c; return this; }
        public Builder func_235248_c_(int c) { waterFog = c; return this; }
        public Builder func_242539_d(int c) { sky = c; return this; }
        public BiomeAmbience func_235238_a_() { return new BiomeAmbience(fog, water, waterFog, sky); }
    }
}
