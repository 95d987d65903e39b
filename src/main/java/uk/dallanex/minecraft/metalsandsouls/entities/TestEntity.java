package uk.dallanex.minecraft.metalsandsouls.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.world.World;

// A slime-like monster, used to try out entity registration.
public class TestEntity extends SlimeEntity {
    public TestEntity(EntityType<? extends SlimeEntity> type, World world) {
        super(type, world);
    }
}
