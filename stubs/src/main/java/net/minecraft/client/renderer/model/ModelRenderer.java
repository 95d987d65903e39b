// Stand-in for Minecraft's net.minecraft.client.renderer.model.ModelRenderer; plain, not the real class.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

// A model part: pivot, rotation, visibility, its boxes and child parts; nothing is drawn.
public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78806_j = true;
    private final int texOffX, texOffY;
    // each box: x, y, z, width, height, depth, inflation, u, v
    public final List<float[]> field_78804_l = new ArrayList<>();
    public final List<ModelRenderer> field_78805_m = new ArrayList<>();

    public ModelRenderer(Model model, int texOffX, int texOffY) {
        this.texOffX = texOffX;
        this.texOffY = texOffY;
    }

    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
        func_228301_a_(x, y, z, width, height, depth, 0.0F);
        return this;
    }

    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        field_78804_l.add(new float[]{x, y, z, width, height, depth, delta, texOffX, texOffY});
    }

    public void func_78792_a(ModelRenderer child) { field_78805_m.add(child); }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }
}
