// Stand-in for Minecraft's net.minecraft.entity.passive.FoxEntity; plain, not the real class.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

// The fox's pose state; the head tilt and crouch amount ease towards their targets each tick.
public class FoxEntity extends AnimalEntity {
    private boolean crouching, interested, pouncing;
    private float tilt, prevTilt, crouch, prevCrouch;

    public FoxEntity(EntityType<? extends FoxEntity> type, World world) { super(type, world); }

    public boolean func_213453_ef() { return crouching; }
    public boolean func_213480_dY() { return pouncing; }
    // head roll in radians, up to 0.35 while interested
    public float func_213475_v(float partialTicks) { return MathHelper.func_219799_g(partialTicks, prevTilt, tilt) * 0.35F; }
    // how far the body sinks, up to 3 model pixels while crouching
    public float func_213503_w(float partialTicks) { return MathHelper.func_219799_g(partialTicks, prevCrouch, crouch); }

    @Override public void func_70071_h_() {
        super.func_70071_h_();
        prevTilt = tilt;
        tilt += ((interested ? 1.0F : 0.0F) - tilt) * 0.4F;
        prevCrouch = crouch;
        crouch = crouching ? Math.min(3.0F, crouch + 0.2F) : 0.0F;
    }
}
