// Stand-in for Minecraft's net.minecraft.entity.passive.FoxEntity; plain, not the real class.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

// No AI here: nothing makes a fox crouch, pounce or tilt its head, so those poses stay at rest.
public class FoxEntity extends AnimalEntity {
    private byte flags; // 1 sitting, 64 stuck

    public FoxEntity(EntityType<? extends FoxEntity> type, World world) { super(type, world); }

    public boolean func_213455_dW() { return (flags & 1) != 0; }
    public void func_213466_r(boolean sitting) { flags = (byte) (sitting ? flags | 1 : flags & ~1); }
    public boolean func_213472_dX() { return (flags & 64) != 0; }

    public boolean func_213453_ef() { return false; }
    public boolean func_213480_dY() { return false; }
    public float func_213475_v(float partialTicks) { return 0.0F; }
    public float func_213503_w(float partialTicks) { return 0.0F; }
}
