/*
 * A spawn egg that takes its entity type as a RegistryObject, so it can be built before entity
 * types are registered. It passes null to the vanilla constructor and resolves the type only when
 * asked. Each egg records itself in REGGS when constructed. UpdateEggMapAfterRegister must run
 * after entity registration to copy the eggs into EGGS, keyed by the resolved type, which is the
 * map getEgg reads.
 */
package uk.dallanex.minecraft.metalsandsouls;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.RegistryObject;

public class SpawnEggItem extends net.minecraft.item.SpawnEggItem {
    /**
     * Both maps compare keys by reference rather than by equals.
     */
    private static final Map<EntityType<?>, SpawnEggItem> EGGS = Maps.newIdentityHashMap();
    private static final Map<RegistryObject<? extends EntityType<?>>, SpawnEggItem> REGGS = Maps.newIdentityHashMap();
    private final RegistryObject<? extends EntityType<?>> typeIn;

    static void UpdateEggMapAfterRegister(){
        for (Map.Entry<RegistryObject<? extends EntityType<?>>, SpawnEggItem> entry : REGGS.entrySet()) {
            EGGS.put(entry.getKey().get(),entry.getValue());
        }
    }

    public SpawnEggItem(RegistryObject<? extends EntityType<?>> typeIn, int primaryColorIn, int secondaryColorIn, Item.Properties builder) {
        super(null, primaryColorIn, secondaryColorIn, builder);
        this.typeIn = typeIn;
        REGGS.put(typeIn, this);
    }
    @Nullable
    @OnlyIn(Dist.CLIENT)
    public static SpawnEggItem getEgg(@Nullable EntityType<?> type) {
        return EGGS.get(type);
    }
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        // 10 and 8 are the NBT tag type ids for a compound and a string. An id that names no known
        // entity type falls back to the egg's own type.
        if (nbt != null && nbt.func_150297_b("EntityTag", 10)) {
            CompoundNBT compoundnbt = nbt.func_74775_l("EntityTag");
            if (compoundnbt.func_150297_b("id", 8)) {
                return EntityType.func_220327_a(compoundnbt.func_74779_i("id")).orElse(typeIn.get());
            }
        }

        return typeIn.get();
    }
}
