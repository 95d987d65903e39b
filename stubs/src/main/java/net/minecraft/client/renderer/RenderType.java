// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType; plain, not the real class.
package net.minecraft.client.renderer;

// A named block render layer.
public class RenderType {
    private static final RenderType SOLID = new RenderType("solid"), CUTOUT = new RenderType("cutout"), TRANSLUCENT = new RenderType("translucent");
    private final String name;

    private RenderType(String name) { this.name = name; }

    public static RenderType func_228639_c_() { return SOLID; }
    public static RenderType func_228643_e_() { return CUTOUT; }
    public static RenderType func_228645_f_() { return TRANSLUCENT; }

    @Override public String toString() { return name; }
}
