// Stand-in for Minecraft's net.minecraft.world.server.ServerChunkProvider; plain, not the real class.
package net.minecraft.world.server;

import javax.annotation.Nullable;

import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.chunk.Chunk;

public class ServerChunkProvider extends AbstractChunkProvider {
    public final ChunkManager field_217237_a;
    private final ServerWorld world;

    public ServerChunkProvider(ServerWorld world) {
        this.world = world;
        field_217237_a = new ChunkManager(world);
    }

    // the chunk if it is loaded, without loading it
    @Nullable public Chunk func_225313_a(int x, int z) { return world.loadedChunk(x, z); }
}
