// Stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder; plain, not the real class.
package net.minecraft.world.gen.surfacebuilders;

// No terrain generation: a biome only names the surface builder it has.
public class ConfiguredSurfaceBuilder<SC> {
}
