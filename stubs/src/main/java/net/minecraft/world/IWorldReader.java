// Stand-in for Minecraft's net.minecraft.world.IWorldReader; plain, not the real class.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
    boolean func_201670_d();
    BlockPos func_205770_a(Heightmap.Type type, BlockPos pos);
    IChunk func_217349_x(BlockPos pos);
}
