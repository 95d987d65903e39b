/*
 * Creature entity for wisps, with a static attribute builder and a static spawn predicate that
 * takes the entity type, world, reason, position and a random.
 */
package uk.dallanex.minecraft.metalsandsouls.entities;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class WispEntity extends CreatureEntity {
    public WispEntity(EntityType<? extends CreatureEntity> type, World world) {
        super(type, world);
    }

    /**
     * Sets two attributes on MobEntity's base map, to 6 and 0.25. The builder is returned unbuilt.
     */
    public static AttributeModifierMap.MutableAttribute attributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 6.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.25D);
    }

    // Spawns from a spawner anywhere, otherwise only on a block that lets this type spawn on it.
    public static boolean canSpawnHere(EntityType<WispEntity> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
        // The block one below the spawn position, the one the entity would stand on.
        BlockPos below = pos.func_177977_b();
        // A spawner spawn returns true before any block lookup. Otherwise the block state below
        // decides, through func_215688_a with this entity type. The random is not read.
        return reason == SpawnReason.SPAWNER || world.func_180495_p(below).func_215688_a(world, below, type);
    }
}
