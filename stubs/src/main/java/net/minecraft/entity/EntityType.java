// Stand-in for Minecraft's net.minecraft.entity.EntityType; plain, not the real class.
package net.minecraft.entity;

import java.util.Optional;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

// Only the factory is kept: nothing here sizes, tracks or hurts entities.
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<PlayerEntity> field_200729_aH = Builder.<PlayerEntity>func_220322_a((t, w) -> null, EntityClassification.MISC).func_206830_a("player");
    private final IFactory<T> factory;
    private final String id;

    private EntityType(IFactory<T> factory, String id) { this.factory = factory; this.id = id; }

    public static Optional<EntityType<?>> func_220327_a(String id) {
        ResourceLocation key = ResourceLocation.func_208304_a(id);
        return key == null ? Optional.empty() : Optional.ofNullable(ForgeRegistries.ENTITIES.getValue(key));
    }

    @Nullable public T func_200721_a(World world) { return factory.create(this, world); }

    // makes the entity at the block (on top of it when offsetY and the block is not air) and adds it to the world
    @Nullable public T func_220331_a(ServerWorld world, @Nullable ItemStack stack, @Nullable PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToSurface, boolean offsetY) {
        // Ignores the stack, player, reason and alignToSurface, whereas Minecraft's applies the
        // stack's name and entity data, runs a mob's initial-spawn setup and gives a random yaw.
        T entity = func_200721_a(world);
        if (entity == null) return null;
        double y = pos.func_177956_o() + (offsetY && !world.func_180495_p(pos).func_196958_f() ? 1 : 0);
        entity.func_70107_b(pos.func_177958_n() + 0.5, y, pos.func_177952_p() + 0.5);
        world.func_217376_c(entity);
        return entity;
    }

    @Override public String toString() { return "entity." + id; }
    // getTranslationKey: entity.<ns>.<path>
    public String func_210760_d() { return "entity." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.'); }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;

        private Builder(IFactory<T> factory) { this.factory = factory; }

        /**
         * Drops the classification and every later setting but the id, while Minecraft's builder
         * keeps them on the type.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory); }
        public Builder<T> func_220321_a(float width, float height) { return this; }
        public Builder<T> func_233606_a_(int chunks) { return this; }
        public Builder<T> func_233607_a_(Block... blocks) { return this; }
        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, id); }
    }
}
