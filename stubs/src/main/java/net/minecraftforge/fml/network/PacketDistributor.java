// Stand-in for Forge's net.minecraftforge.fml.network.PacketDistributor; plain, not the real class.
package net.minecraftforge.fml.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.chunk.Chunk;

// Which connected players a message to the client reaches.
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>((target, p) -> target.get() == p);
    // Every player in the chunk's world tracks it: the stand-in has no view distance.
    public static final PacketDistributor<Chunk> TRACKING_CHUNK = new PacketDistributor<>((chunk, p) -> p.field_70170_p == chunk.get().func_177412_p());

    private final BiPredicate<Supplier<T>, ServerPlayerEntity> reaches;

    private PacketDistributor(BiPredicate<Supplier<T>, ServerPlayerEntity> reaches) {
        this.reaches = reaches;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(p -> reaches.test(input, p));
    }

    public static class PacketTarget {
        private final Predicate<ServerPlayerEntity> reaches;

        PacketTarget(Predicate<ServerPlayerEntity> reaches) {
            this.reaches = reaches;
        }

        public boolean reaches(ServerPlayerEntity player) {
            return reaches.test(player);
        }
    }
}
