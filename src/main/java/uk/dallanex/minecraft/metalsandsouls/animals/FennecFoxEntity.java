/*
 * A fox entity that keeps FoxEntity's behaviour and adds two things of its own: a static attribute
 * builder and a variant getter that returns one fixed value.
 */
package uk.dallanex.minecraft.metalsandsouls.animals;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.world.World;

import uk.dallanex.minecraft.metalsandsouls.IModEntity;

public class FennecFoxEntity extends FoxEntity implements IModEntity {
    public FennecFoxEntity(EntityType<? extends FoxEntity> type, World world) {
        super(type, world);
    }

    /**
     * Starts from MobEntity.func_233666_p_() and sets four attributes to 8, 0.3, 24 and 2. The
     * builder is returned still mutable, so a caller can add more before building it.
     */
    public static AttributeModifierMap.MutableAttribute attributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 8.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.3D)
                .func_233815_a_(Attributes.field_233819_b_, 24.0D)
                .func_233815_a_(Attributes.field_233823_f_, 2.0D);
    }

    // NORMAL is the only variant.
    public Type getVariantType() {
        return Type.NORMAL;
    }

    /**
     * Inside this class this nested Type hides FoxEntity's own Type, so Type.NORMAL here means
     * this enum.
     */
    public enum Type {
        NORMAL
    }
}
