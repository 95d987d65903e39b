// Stand-in for Minecraft's net.minecraft.entity.passive.AnimalEntity; plain, not the real class.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

// no breeding here, so no animal is ever a baby (LivingEntity.func_70631_g_)
public abstract class AnimalEntity extends CreatureEntity {
    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) { super(type, world); }
}
