// Stand-in for Minecraft's net.minecraft.util.math.shapes.VoxelShape; plain, not the real class.
package net.minecraft.util.math.shapes;

import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

// a union of boxes in block-local coordinates (0..1)
public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean func_197766_b() { return boxes.isEmpty(); }
    public List<AxisAlignedBB> func_197756_d() { return boxes; }
    public AxisAlignedBB func_197752_a() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        AxisAlignedBB b = boxes.get(0);
        double x1 = b.field_72340_a, y1 = b.field_72338_b, z1 = b.field_72339_c, x2 = b.field_72336_d, y2 = b.field_72337_e, z2 = b.field_72334_f;
        for (AxisAlignedBB o : boxes) {
            x1 = Math.min(x1, o.field_72340_a); y1 = Math.min(y1, o.field_72338_b); z1 = Math.min(z1, o.field_72339_c);
            x2 = Math.max(x2, o.field_72336_d); y2 = Math.max(y2, o.field_72337_e); z2 = Math.max(z2, o.field_72334_f);
        }
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }
    @Override public String toString() { return "VoxelShape" + boxes; }
}
