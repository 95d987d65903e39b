// Stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders; plain, not the real class.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilders {
    public static final ConfiguredSurfaceBuilder<?> field_244178_j = new ConfiguredSurfaceBuilder<>(); // GRASS
}
