// Stand-in for Minecraft's net.minecraft.world.chunk.AbstractChunkProvider; plain, not the real class.
package net.minecraft.world.chunk;

public abstract class AbstractChunkProvider {
}
