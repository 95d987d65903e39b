// Stand-in for Minecraft's net.minecraft.world.server.ChunkHolder; plain, not the real class.
package net.minecraft.world.server;

import javax.annotation.Nullable;

import net.minecraft.world.chunk.Chunk;

public class ChunkHolder {
    private final Chunk chunk;

    ChunkHolder(Chunk chunk) { this.chunk = chunk; }

    @Nullable public Chunk func_219298_c() { return chunk; }
}
