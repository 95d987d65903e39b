// Stand-in for Minecraft's net.minecraft.world.biome.Biomes; plain, not the real class.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistries;

// A few vanilla biomes, registered under minecraft:<id> so BiomeLoadingEvent reaches them.
public class Biomes {
    static {
        register("plains", Biome.Category.PLAINS);
        register("desert", Biome.Category.DESERT);
        register("savanna", Biome.Category.SAVANNA);
    }

    private static void register(String id, Biome.Category category) {
        ForgeRegistries.BIOMES.register(new Biome.Builder().func_205419_a(category).func_242455_a().setRegistryName("minecraft", id));
    }
}
