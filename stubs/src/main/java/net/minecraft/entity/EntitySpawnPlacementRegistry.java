// Stand-in for Minecraft's net.minecraft.entity.EntitySpawnPlacementRegistry; plain, not the real class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
    // only the rule is kept: nothing here spawns mobs by placement type or heightmap
    private static final Map<EntityType<?>, IPlacementPredicate<?>> REGISTRY = new HashMap<>();

    public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
        if (REGISTRY.put(type, predicate) != null) throw new IllegalStateException("Duplicate spawn placement for " + type);
    }

    // asks the registered rule; a type without one may spawn anywhere
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random rand) {
        IPlacementPredicate<T> rule = (IPlacementPredicate<T>) REGISTRY.get(type);
        return rule == null || rule.test(type, world, reason, pos, rand);
    }

    public enum PlacementType { ON_GROUND }

    @FunctionalInterface
    public interface IPlacementPredicate<T extends Entity> {
        boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random rand);
    }
}
