// Stand-in for Minecraft's net.minecraft.block.material.Material; plain, not the real class.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(false, true);  // AIR
    public static final Material field_151586_h = new Material(true, true);   // WATER
    public static final Material field_151585_k = new Material(false, true);  // PLANTS
    public static final Material field_151576_e = new Material(false, false); // ROCK
    public static final Material field_151573_f = new Material(false, false); // IRON
    public static final Material field_151595_p = new Material(false, false); // SAND
    public static final Material field_151592_s = new Material(false, false); // GLASS

    private final boolean liquid, replaceable;

    public Material(boolean liquid, boolean replaceable) { this.liquid = liquid; this.replaceable = replaceable; }

    public boolean func_76224_d() { return liquid; }
    public boolean func_76222_j() { return replaceable; }
}
