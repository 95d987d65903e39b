// Stand-in for Minecraft's net.minecraft.entity.passive.AnimalEntity; plain, not the real class.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AnimalEntity extends CreatureEntity {
    private int growingAge;

    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) { super(type, world); }

    // negative while a baby
    @Override public boolean func_70631_g_() { return growingAge < 0; }
}
