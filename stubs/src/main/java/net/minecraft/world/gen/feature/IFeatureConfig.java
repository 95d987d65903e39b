// Stand-in for Minecraft's net.minecraft.world.gen.feature.IFeatureConfig; plain, not the real class.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
