// Stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.SurfaceBuilder; plain, not the real class.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraftforge.registries.ForgeRegistryEntry;

// No terrain generation: only a registry entry type.
public abstract class SurfaceBuilder<C> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
}
