// Stand-in for Minecraft's net.minecraft.world.server.ChunkManager; plain, not the real class.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.chunk.Chunk;

public class ChunkManager {
    private final ServerWorld world;

    ChunkManager(ServerWorld world) { this.world = world; }

    // a snapshot, so callers may load more chunks while iterating
    protected Iterable<ChunkHolder> func_223491_f() {
        List<ChunkHolder> holders = new ArrayList<>();
        for (Chunk c : world.loadedChunks()) holders.add(new ChunkHolder(c));
        return holders;
    }
}
