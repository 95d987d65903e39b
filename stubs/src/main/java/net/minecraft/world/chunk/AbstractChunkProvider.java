// Stand-in for Minecraft's net.minecraft.world.chunk.AbstractChunkProvider; plain, not the real class.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public abstract class AbstractChunkProvider {
    protected final World world;

    protected AbstractChunkProvider(World world) { this.world = world; }
}
