// Stand-in for Minecraft's net.minecraft.world.IWorld; plain, not the real class.
package net.minecraft.world;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.chunk.AbstractChunkProvider;

public interface IWorld extends IWorldReader, IWorldWriter {
    void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz);
    AbstractChunkProvider func_72863_F();
}
