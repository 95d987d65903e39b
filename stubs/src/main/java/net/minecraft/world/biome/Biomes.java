// Stand-in for Minecraft's net.minecraft.world.biome.Biomes; plain, not the real class.
package net.minecraft.world.biome;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

// A few vanilla biomes, registered under minecraft:<id> so BiomeLoadingEvent reaches them.
public class Biomes {
    public static final RegistryKey<Biome> field_76772_c = register("plains", Biome.Category.PLAINS, 0.8F);
    public static final RegistryKey<Biome> field_76769_d = register("desert", Biome.Category.DESERT, 2.0F);
    public static final RegistryKey<Biome> field_150588_X = register("savanna", Biome.Category.SAVANNA, 1.2F);

    private static RegistryKey<Biome> register(String id, Biome.Category category, float temperature) {
        ForgeRegistries.BIOMES.register(new Biome.Builder().func_205419_a(category).func_205414_c(temperature).func_242455_a().setRegistryName("minecraft", id));
        return RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome")), new ResourceLocation(id));
    }
}
