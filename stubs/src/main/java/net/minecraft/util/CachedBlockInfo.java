// Stand-in for Minecraft's net.minecraft.util.CachedBlockInfo; plain, not the real class.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

// a position in a world whose state is read once, on first use
public class CachedBlockInfo {
    private final IWorldReader world;
    private final BlockPos pos;
    private BlockState state;

    public CachedBlockInfo(IWorldReader world, BlockPos pos, boolean forceLoad) { this.world = world; this.pos = pos; }

    public BlockState func_177509_a() {
        if (state == null) state = world.func_180495_p(pos);
        return state;
    }

    public BlockPos func_177508_d() { return pos; }

    public static Predicate<CachedBlockInfo> func_177510_a(Predicate<BlockState> predicate) {
        return info -> info != null && predicate.test(info.func_177509_a());
    }
}
