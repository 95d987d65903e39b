/*
 * BaseContainer sends this when two or more tracked values change in one tick, and handle applies
 * each pair on the client through setInt. encode and decode must stay in step: the pair count
 * comes before the pairs, and each pair is written index first, value second.
 */
package uk.dallanex.minecraft.metalsandsouls.network.container;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.containers.BaseContainer;

/**
 * Several tracked values of an open menu, sent from the server to the client.
 * Wire format: window id, pair count, then index and value for each pair, all ints.
 */
public class PacketUpdateContainerBatch {

    private final int windowId;
    private final int[] indices;
    private final int[] values;

    public PacketUpdateContainerBatch(int windowId, int[] indices, int[] values) {
        this.windowId = windowId;
        this.indices = indices;
        this.values = values;
    }

    public static PacketUpdateContainerBatch decode(PacketBuffer buf) {
        int windowId = buf.readInt();
        // The array length is the count the encoder wrote. A count of 0 gives two empty arrays and
        // no further reads.
        int[] indices = new int[buf.readInt()];
        int[] values = new int[indices.length];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = buf.readInt();
            values[i] = buf.readInt();
        }
        return new PacketUpdateContainerBatch(windowId, indices, values);
    }

    public void encode(PacketBuffer buf) {
        buf.writeInt(windowId);
        // Writes only indices.length, so the indices and values arrays must be the same length.
        buf.writeInt(indices.length);
        for (int i = 0; i < indices.length; i++) {
            buf.writeInt(indices[i]);
            buf.writeInt(values[i]);
        }
    }

    public static void handle(PacketUpdateContainerBatch msg, Supplier<NetworkEvent.Context> ctx) {
        // Runs as queued work. openContainer returns null when the player's open menu no longer
        // has this window id, and the whole batch is then dropped.
        ctx.get().enqueueWork(() -> {
            BaseContainer container = PacketUpdateContainer.openContainer(MetalsMod.proxy.getPlayer(ctx), msg.windowId);
            if (container != null) {
                for (int i = 0; i < msg.indices.length; i++) {
                    container.setInt(msg.indices[i], msg.values[i]);
                }
            }
        });
        // Marked handled right away, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
