// Stand-in for Minecraft's net.minecraft.world.chunk.Chunk; plain, not the real class.
package net.minecraft.world.chunk;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

// A 16x16 column: block states (air unless stored) and tile entities, with capabilities attached when made.
public class Chunk extends CapabilityProvider<Chunk> implements IChunk {
    private final World world;
    private final ChunkPos pos;
    private final Map<BlockPos, BlockState> states = new LinkedHashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();

    public Chunk(World world, ChunkPos pos) {
        super(Chunk.class);
        this.world = world;
        this.pos = pos;
        gatherCapabilities();
    }

    public World func_177412_p() { return world; }
    @Override public ChunkPos func_76632_l() { return pos; }

    @Override public BlockState func_180495_p(BlockPos p) { return states.getOrDefault(key(p), Blocks.field_150350_a.func_176223_P()); }
    @Override @Nullable public TileEntity func_175625_s(BlockPos p) { return tileEntities.get(key(p)); }

    // stores the state and gives back the old one
    @Nullable public BlockState func_177436_a(BlockPos p, BlockState state, boolean isMoving) {
        BlockState old = state.func_196958_f() ? states.remove(key(p)) : states.put(key(p), state);
        return old == null ? Blocks.field_150350_a.func_176223_P() : old;
    }

    public void func_177426_a(BlockPos p, TileEntity te) { tileEntities.put(key(p), te); }
    @Nullable public TileEntity func_177425_e(BlockPos p) { return tileEntities.remove(key(p)); }
    public Map<BlockPos, BlockState> states() { return states; }
    public Map<BlockPos, TileEntity> tileEntities() { return tileEntities; }

    // the top y holding a non-air block in column x/z, or -1
    public int topY(int x, int z) {
        int top = -1;
        for (BlockPos p : states.keySet()) if (p.func_177958_n() == x && p.func_177952_p() == z) top = Math.max(top, p.func_177956_o());
        return top;
    }

    // the capabilities' NBT, as a chunk save writes it under "ForgeCaps"
    public CompoundNBT writeCaps() { return serializeCaps(); }
    public void readCaps(CompoundNBT tag) { deserializeCaps(tag); }

    private static BlockPos key(BlockPos p) { return new BlockPos(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }
}
