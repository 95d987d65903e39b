// Stand-in for Minecraft's net.minecraft.world.chunk.IChunk; plain, not the real class.
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IBlockReader;

public interface IChunk extends IBlockReader {
    ChunkPos func_76632_l();
}
