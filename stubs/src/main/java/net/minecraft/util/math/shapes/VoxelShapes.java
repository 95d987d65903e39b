// Stand-in for Minecraft's net.minecraft.util.math.shapes.VoxelShapes; plain, not the real class.
package net.minecraft.util.math.shapes;

import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
    private static final VoxelShape FULL = new VoxelShape(List.of(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));

    public static VoxelShape func_197868_b() { return FULL; }
    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 >= x2 || y1 >= y2 || z1 >= z2 ? List.of() : List.of(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
    }
}
