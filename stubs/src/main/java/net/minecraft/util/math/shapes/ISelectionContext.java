// Stand-in for Minecraft's net.minecraft.util.math.shapes.ISelectionContext; plain, not the real class.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    ISelectionContext DUMMY = new ISelectionContext() {};

    static ISelectionContext func_216377_a() { return DUMMY; }
}
