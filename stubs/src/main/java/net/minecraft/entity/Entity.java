// Stand-in for Minecraft's net.minecraft.entity.Entity; plain, not the real class.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.extensions.IForgeEntity;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity extends CapabilityProvider<Entity> implements IForgeEntity {
    private final EntityType<?> type;
    public World field_70170_p;
    private double x, y, z;
    public float field_70177_z, field_70125_A, field_70127_C;
    public boolean field_70128_L;
    public int field_70173_aa;
    @Nullable public Entity field_184239_as;
    public final List<Entity> field_184244_h = new ArrayList<>();
    // every sound this entity played, for tests to read
    public final List<SoundEvent> playedSounds = new ArrayList<>();

    public Entity(EntityType<?> type, World world) {
        super(Entity.class);
        this.type = type;
        this.field_70170_p = world;
        gatherCapabilities();
    }

    public EntityType<?> func_200600_R() { return type; }
    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    public BlockPos func_233580_cy_() { return new BlockPos(x, y, z); }
    public double func_70092_e(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
    public void func_70107_b(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }

    public Direction func_174811_aO() { return Direction.func_176733_a(field_70177_z); }

    /**
     * Only copies pitch into the previous pitch and counts the tick here, while Minecraft's tick
     * runs the entity's whole base update.
     */
    public void func_70071_h_() { field_70127_C = field_70125_A; field_70173_aa++; }

    public boolean func_184218_aH() { return field_184239_as != null; }
    public boolean func_184207_aI() { return !field_184244_h.isEmpty(); }
    public boolean func_184222_aU() { return true; }

    /**
     * Plays nothing and ignores volume and pitch, only recording the sound, whereas Minecraft
     * plays it through the world unless the entity is silent.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) { playedSounds.add(sound); }


    // Forge's: leaves this world, and the teleporter places the entity (this same object) in dest
    @Nullable public Entity changeDimension(ServerWorld dest, ITeleporter teleporter) {
        if (!(field_70170_p instanceof ServerWorld) || field_70128_L) return null;
        ServerWorld from = (ServerWorld) field_70170_p;
        from.func_217467_h(this);
        return teleporter.placeEntity(this, from, dest, field_70177_z, portal -> {
            dest.func_217376_c(this);
            return this;
        });
    }
}
