// Stand-in for Minecraft's net.minecraft.world.biome.MobSpawnInfo; plain, not the real class.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

// Which mobs spawn in a biome, by classification.
public class MobSpawnInfo {
    private final Map<EntityClassification, List<Spawners>> spawners;

    private MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners) { this.spawners = spawners; }

    public List<Spawners> func_242559_a(EntityClassification classification) { return spawners.getOrDefault(classification, List.of()); }

    public static class Spawners {
        public final EntityType<?> field_242588_c;
        public final int field_76292_a, field_242589_d, field_242590_e;

        public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
            field_242588_c = type; field_76292_a = weight; field_242589_d = minCount; field_242590_e = maxCount;
        }
    }

    public static class Builder {
        protected final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);

        // the live list for the classification (Forge's MobSpawnInfoBuilder offers it)
        public List<Spawners> getSpawner(EntityClassification classification) { return spawners.computeIfAbsent(classification, c -> new ArrayList<>()); }

        public MobSpawnInfo func_242577_b() {
            Map<EntityClassification, List<Spawners>> copy = new EnumMap<>(EntityClassification.class);
            // The lists are copied as mutable lists, so the built info can still be changed.
            // Minecraft's copy is immutable.
            spawners.forEach((c, l) -> copy.put(c, new ArrayList<>(l)));
            return new MobSpawnInfo(copy);
        }
    }
}
