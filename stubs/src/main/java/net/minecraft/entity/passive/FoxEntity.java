// Stand-in for Minecraft's net.minecraft.entity.passive.FoxEntity; plain, not the real class.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

// No AI here: nothing makes a fox crouch, pounce or tilt its head, so those poses stay at rest.
public class FoxEntity extends AnimalEntity {
    public FoxEntity(EntityType<? extends FoxEntity> type, World world) { super(type, world); }

    public boolean func_213453_ef() { return false; }
    public boolean func_213480_dY() { return false; }
    public float func_213475_v(float partialTicks) { return 0.0F; }
    public float func_213503_w(float partialTicks) { return 0.0F; }
}
