// Stand-in for Minecraft's net.minecraft.world.biome.BiomeAmbience; plain, not the real class.
package net.minecraft.world.biome;

// A biome's colours; nothing is drawn here, so none are kept.
public class BiomeAmbience {
    private BiomeAmbience() { }

    public static class Builder {
        public Builder func_235239_a_(int c) { return this; }
        public Builder func_235246_b_(int c) { return this; }
        public Builder func_235248_c_(int c) { return this; }
        public Builder func_242539_d(int c) { return this; }
        public BiomeAmbience func_235238_a_() { return new BiomeAmbience(); }
    }
}
