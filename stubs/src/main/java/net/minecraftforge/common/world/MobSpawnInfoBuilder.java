// Stand-in for Forge's net.minecraftforge.common.world.MobSpawnInfoBuilder; plain, not the real class.
package net.minecraftforge.common.world;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

// A spawn info builder that starts from a biome's current spawns.
public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
    public MobSpawnInfoBuilder(MobSpawnInfo original) {
        for (EntityClassification c : EntityClassification.values()) getSpawner(c).addAll(original.func_242559_a(c));
    }
}
