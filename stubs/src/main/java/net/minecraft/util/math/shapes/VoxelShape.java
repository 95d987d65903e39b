// Stand-in for Minecraft's net.minecraft.util.math.shapes.VoxelShape; plain, not the real class.
package net.minecraft.util.math.shapes;

// nothing collides, traces rays or draws outlines here, so a shape keeps no boxes
public class VoxelShape {
}
