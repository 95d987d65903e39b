// Stand-in for Minecraft's net.minecraft.block.material.Material; plain, not the real class.
package net.minecraft.block.material;

/**
 * Keeps only replaceability; Minecraft's Material also records liquidity, solidity, flammability
 * and map colour.
 */
public final class Material {
    public static final Material field_151579_a = new Material(true);  // AIR
    public static final Material field_151586_h = new Material(true);  // WATER
    public static final Material field_151585_k = new Material(true);  // PLANTS
    public static final Material field_151576_e = new Material(false); // ROCK
    public static final Material field_151573_f = new Material(false); // IRON
    public static final Material field_151595_p = new Material(false); // SAND
    public static final Material field_151592_s = new Material(false); // GLASS

    private final boolean replaceable;

    public Material(boolean replaceable) { this.replaceable = replaceable; }

    public boolean func_76222_j() { return replaceable; }
}
