// Stand-in for Forge's net.minecraftforge.fml.network.simple.SimpleChannel; plain, not the real class.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

// Server and client share one process: a send encodes the message, decodes it and runs the
// handler at once. Every message goes to the client (only to a connected one), so direction goes unread.
public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        if (messages.values().stream().anyMatch(m -> m.index == index)) throw new IllegalArgumentException("message index " + index + " used twice on " + name);
        if (messages.containsKey(messageType)) throw new IllegalArgumentException(messageType + " registered twice on " + name);
        messages.put(messageType, new Message<>(index, encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> m = (Message<M>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException(message.getClass() + " is not registered on " + name);
        MinecraftServer server = MinecraftServer.current();
        ServerPlayerEntity player = server == null ? null : server.player();
        // Only the one player the server gives is tested, and a message the target does not reach
        // is dropped, unlike Forge, which sends to every player the target covers.
        if (player == null || !target.reaches(player)) return;
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        m.encoder.accept(message, buf);
        M received = m.decoder.apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context();
        m.handler.accept(received, () -> context);
    }
}
