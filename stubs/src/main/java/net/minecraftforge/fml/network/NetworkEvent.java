// Stand-in for Forge's net.minecraftforge.fml.network.NetworkEvent; plain, not the real class.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    // The stand-in sends messages to the client only, so a context has no sender.
    public static class Context {
        @Nullable
        public ServerPlayerEntity getSender() {
            return null;
        }

        // Client and server share this thread, so the work runs at once.
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        // Nothing waits on it here.
        public void setPacketHandled(boolean handled) {
        }
    }
}
