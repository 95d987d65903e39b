// Stand-in for Minecraft's net.minecraft.block.pattern.BlockPattern; plain, not the real class.
package net.minecraft.block.pattern;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.util.CachedBlockInfo;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.world.IWorldReader;

// Cells [aisle][row][column]: from the front-top-left corner, rows go against "up", columns go along
// forwards x up and aisles go along "forwards".
public class BlockPattern {
    private final Predicate<CachedBlockInfo>[][][] cells;

    public BlockPattern(Predicate<CachedBlockInfo>[][][] cells) { this.cells = cells; }

    // The first orientation and placement in which the whole pattern matches with one cell at pos.
    @Nullable public PatternHelper func_177681_a(IWorldReader world, BlockPos pos) {
        // Minecraft scans a cube of candidate corners starting at pos, while this stub puts each
        // cell of the pattern at pos in turn, so when several placements match, the one returned
        // may differ.
        for (Direction forwards : Direction.values())
            for (Direction up : Direction.values()) {
                if (up.func_176740_k() == forwards.func_176740_k()) continue;
                for (int d = 0; d < cells.length; d++)
                    for (int r = 0; r < cells[d].length; r++)
                        for (int c = 0; c < cells[d][r].length; c++) {
                            BlockPos corner = offset(pos, forwards, up, -d, -r, -c);
                            if (matches(world, corner, forwards, up)) return new PatternHelper(world, corner, forwards, up);
                        }
            }
        return null;
    }

    private boolean matches(IWorldReader world, BlockPos corner, Direction forwards, Direction up) {
        for (int d = 0; d < cells.length; d++)
            for (int r = 0; r < cells[d].length; r++)
                for (int c = 0; c < cells[d][r].length; c++)
                    if (!cells[d][r][c].test(new CachedBlockInfo(world, offset(corner, forwards, up, d, r, c), false))) return false;
        return true;
    }

    /**
     * This stub has no direction check: Minecraft throws IllegalArgumentException when up lies on
     * the forwards axis, while here the cross product is zero and every column lands on the same
     * spot.
     */
    private static BlockPos offset(BlockPos corner, Direction forwards, Direction up, int aisle, int row, int column) {
        Vector3i f = forwards.func_176730_m(), u = up.func_176730_m();
        int rx = f.func_177956_o() * u.func_177952_p() - f.func_177952_p() * u.func_177956_o();
        int ry = f.func_177952_p() * u.func_177958_n() - f.func_177958_n() * u.func_177952_p();
        int rz = f.func_177958_n() * u.func_177956_o() - f.func_177956_o() * u.func_177958_n();
        return corner.func_177982_a(-u.func_177958_n() * row + rx * column + f.func_177958_n() * aisle,
                -u.func_177956_o() * row + ry * column + f.func_177956_o() * aisle,
                -u.func_177952_p() * row + rz * column + f.func_177952_p() * aisle);
    }

    public static class PatternHelper {
        private final IWorldReader world;
        private final BlockPos frontTopLeft;
        private final Direction forwards, up;

        public PatternHelper(IWorldReader world, BlockPos frontTopLeft, Direction forwards, Direction up) {
            this.world = world;
            this.frontTopLeft = frontTopLeft;
            this.forwards = forwards;
            this.up = up;
        }

        public BlockPos func_181117_a() { return frontTopLeft; }
        public Direction func_177669_b() { return forwards; }
        public Direction func_177668_c() { return up; }
        // the cell at that column (palm), row (thumb) and aisle (finger) of the matched pattern
        public CachedBlockInfo func_177670_a(int column, int row, int aisle) {
            return new CachedBlockInfo(world, offset(frontTopLeft, forwards, up, aisle, row, column), false);
        }
    }
}
