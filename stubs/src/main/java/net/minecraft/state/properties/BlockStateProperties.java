// Stand-in for Minecraft's net.minecraft.state.properties.BlockStateProperties; plain, not the real class.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

/**
 * Only three properties exist here, unlike Minecraft, which defines many more.
 */
public class BlockStateProperties {
    public static final BooleanProperty field_208190_q = BooleanProperty.func_177716_a("lit");
    public static final EnumProperty<Direction.Axis> field_208199_z = EnumProperty.func_177708_a("axis", Direction.Axis.class, Direction.Axis::func_176722_c);
    public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", Direction.Plane.HORIZONTAL);
}
