// Stand-in for Minecraft's net.minecraft.util.math.BlockRayTraceResult; plain, not the real class.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;

    /**
     * Unlike Minecraft, the hit vector and inside flag are dropped.
     */
    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
        this.face = face; this.pos = pos;
    }

    public BlockPos func_216350_a() { return pos; }
    public Direction func_216354_b() { return face; }
}
