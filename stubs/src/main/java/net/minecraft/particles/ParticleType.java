// Stand-in for Minecraft's net.minecraft.particles.ParticleType; plain, not the real class.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    @Override public String toString() { return "ParticleType[" + getRegistryName() + "]"; }
}
