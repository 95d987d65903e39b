// Stand-in for Minecraft's net.minecraft.world.World; plain, not the real class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;

// An empty world of chunks made on first use; holds block states, tile entities and entities.
public abstract class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
    public final boolean field_72995_K;
    /**
     * The random is seeded with 0 here, so runs repeat. Minecraft's world random is unseeded.
     */
    public final Random field_73012_v = new Random(0L);
    private final RegistryKey<World> dimension;
    private final Map<Long, Chunk> chunks = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected World(RegistryKey<World> dimension, boolean isRemote) {
        this.dimension = dimension;
        this.field_72995_K = isRemote;
    }

    public RegistryKey<World> func_234923_W_() { return dimension; }
    @Override public boolean func_201670_d() { return field_72995_K; }
    @Nullable public MinecraftServer func_73046_m() { return null; }
    public abstract RecipeManager func_199532_z();

    /**
     * An empty chunk is made on first use, where Minecraft loads or generates terrain.
     */
    public Chunk func_212866_a_(int x, int z) {
        Chunk c = chunks.get(ChunkPos.func_77272_a(x, z));
        if (c == null) {
            c = new Chunk(this, new ChunkPos(x, z));
            chunks.put(ChunkPos.func_77272_a(x, z), c);
        }
        return c;
    }
    public Chunk func_175726_f(BlockPos pos) { return func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }
    @Override public IChunk func_217349_x(BlockPos pos) { return func_175726_f(pos); }
    @Nullable private Chunk loaded(BlockPos pos) { return loadedChunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }
    @Nullable public Chunk loadedChunk(int x, int z) { return chunks.get(ChunkPos.func_77272_a(x, z)); }
    public List<Chunk> loadedChunks() { return new ArrayList<>(chunks.values()); }

    @Override public BlockState func_180495_p(BlockPos pos) {
        Chunk c = loaded(pos);
        return c == null ? Blocks.field_150350_a.func_176223_P() : c.func_180495_p(pos);
    }
    @Override @Nullable public TileEntity func_175625_s(BlockPos pos) {
        Chunk c = loaded(pos);
        return c == null ? null : c.func_175625_s(pos);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    // store, old block's onReplaced, new block's tile entity, then (flag 2) the six neighbours' updatePostPlacement
    @Override public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // Unlike Minecraft, there is no build-height check and flag 1 calls no neighborChanged.
        // Shape updates follow flag 2 with no depth limit, where Minecraft runs them unless flag
        // 16 is set.
        Chunk chunk = func_175726_f(pos);
        BlockState old = chunk.func_180495_p(pos);
        if (old.equals(state)) return false;
        chunk.func_177436_a(pos, state, false);
        old.func_177230_c().func_196243_a(old, this, pos, state, false);
        Block block = state.func_177230_c();
        if (block.hasTileEntity(state) && chunk.func_175625_s(pos) == null) {
            TileEntity te = block.createTileEntity(state, this);
            if (te != null) func_175690_a(pos, te);
        }
        blockChanged(pos, state);
        if ((flags & 2) != 0) {
            for (Direction d : Direction.values()) {
                BlockPos np = pos.func_177972_a(d);
                BlockState ns = func_180495_p(np);
                BlockState updated = ns.func_177230_c().func_196271_a(ns, d.func_176734_d(), state, this, np, pos);
                if (!updated.equals(ns)) func_180501_a(np, updated, flags & ~1);
            }
        }
        return true;
    }
    protected void blockChanged(BlockPos pos, BlockState state) {}

    public void func_175690_a(BlockPos pos, TileEntity te) {
        Chunk c = func_175726_f(pos);
        TileEntity old = c.func_177425_e(pos);
        if (old != null && old != te) old.func_145843_s();
        te.func_226984_a_(this, pos);
        te.func_145829_t();
        c.func_177426_a(pos, te);
        te.onLoad();
    }
    public void func_175713_t(BlockPos pos) {
        Chunk c = loaded(pos);
        TileEntity te = c == null ? null : c.func_177425_e(pos);
        if (te != null) te.func_145843_s();
    }

    // one past the top non-air block of the column (0 when the column is empty)
    @Override public BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
        Chunk c = loaded(pos);
        return new BlockPos(pos.func_177958_n(), c == null ? 0 : c.topY(pos.func_177958_n(), pos.func_177952_p()) + 1, pos.func_177952_p());
    }

    /**
     * This always returns true here, while Minecraft can refuse an entity and return false.
     */
    @Override public boolean func_217376_c(Entity entity) {
        entity.field_70170_p = this;
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }
    public void func_217467_h(Entity entity) { entities.remove(entity); }
    public List<Entity> entities() { return new ArrayList<>(entities); }

    @Override public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {}
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {}

    // random ticks (server only, every block that ticks randomly), tickable tile entities, entities and their collisions
    public void tick() {
        List<Chunk> loadedNow = loadedChunks();
        // Minecraft random-ticks only a few random positions per chunk section each tick
        // (randomTickSpeed, 3 by default).
        if (this instanceof ServerWorld) {
            for (Chunk c : loadedNow) {
                for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(c.states().entrySet())) {
                    BlockState s = e.getValue();
                    if (s.func_177230_c().func_149653_t(s) && func_180495_p(e.getKey()) == s) s.func_177230_c().func_225542_b_(s, (ServerWorld) this, e.getKey(), field_73012_v);
                }
            }
        }
        for (Chunk c : loadedNow) {
            for (TileEntity te : new ArrayList<>(c.tileEntities().values())) {
                if (te instanceof ITickableTileEntity && !te.func_145837_r()) ((ITickableTileEntity) te).func_73660_a();
            }
        }
        for (Entity e : entities()) {
            if (e.field_70170_p != this || e.field_70128_L) continue;
            e.func_70071_h_();
            if (e.field_70170_p != this || e.field_70128_L) continue;
            BlockPos p = e.func_233580_cy_();
            // Only the block at the entity's position gets the collision call, while Minecraft
            // checks every block its bounding box touches.
            BlockState s = func_180495_p(p);
            s.func_177230_c().func_196262_a(s, this, p, e);
        }
    }
}
