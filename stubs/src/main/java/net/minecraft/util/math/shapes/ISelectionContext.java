// Stand-in for Minecraft's net.minecraft.util.math.shapes.ISelectionContext; plain, not the real class.
package net.minecraft.util.math.shapes;

// who is asking for a shape; the stand-in's shapes do not depend on it
public interface ISelectionContext {
}
