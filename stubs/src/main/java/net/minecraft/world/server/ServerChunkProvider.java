// Stand-in for Minecraft's net.minecraft.world.server.ServerChunkProvider; plain, not the real class.
package net.minecraft.world.server;

import net.minecraft.world.chunk.AbstractChunkProvider;

public class ServerChunkProvider extends AbstractChunkProvider {
    public final ChunkManager field_217237_a;

    public ServerChunkProvider(ServerWorld world) { field_217237_a = new ChunkManager(world); }
}
