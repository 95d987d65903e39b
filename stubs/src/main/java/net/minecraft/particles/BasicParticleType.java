// Stand-in for Minecraft's net.minecraft.particles.BasicParticleType; plain, not the real class.
package net.minecraft.particles;

// a particle type without options: the type is its own data
public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
}
