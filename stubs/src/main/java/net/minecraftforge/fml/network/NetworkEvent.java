// Stand-in for Forge's net.minecraftforge.fml.network.NetworkEvent; plain, not the real class.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final NetworkDirection direction;
        @Nullable
        private final ServerPlayerEntity sender;
        private boolean packetHandled;

        private Context(NetworkDirection direction, @Nullable ServerPlayerEntity sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public static Context create(NetworkDirection direction, @Nullable ServerPlayerEntity sender) {
            return new Context(direction, sender);
        }

        // The sending player for messages to the server; null on the client.
        @Nullable
        public ServerPlayerEntity getSender() {
            return sender;
        }

        // Client and server share this thread, so the work runs at once.
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean handled) {
            packetHandled = handled;
        }
    }
}
