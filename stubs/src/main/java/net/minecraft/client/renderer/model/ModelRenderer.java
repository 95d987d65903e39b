// Stand-in for Minecraft's net.minecraft.client.renderer.model.ModelRenderer; plain, not the real class.
package net.minecraft.client.renderer.model;

// A model part: pivot, rotation and visibility; boxes and child parts are not kept, as nothing is drawn.
public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78806_j = true;

    public ModelRenderer(Model model, int texOffX, int texOffY) {}

    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) { return this; }

    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {}

    public void func_78792_a(ModelRenderer child) {}

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }
}
