// Stand-in for Minecraft's net.minecraft.particles.ParticleTypes; plain, not the real class.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197601_L = register("smoke");
    public static final BasicParticleType field_197631_x = register("flame");
    public static final BasicParticleType field_239811_B_ = register("soul_fire_flame");

    /**
     * Only names the type; unlike the game, nothing goes into a registry.
     */
    private static BasicParticleType register(String id) {
        BasicParticleType t = new BasicParticleType();
        t.setRegistryName("minecraft", id);
        return t;
    }
}
