package uk.dallanex.minecraft.metalsandsouls.network.container;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.containers.BaseContainer;

/**
 * One tracked value of an open menu, sent from the server to the client.
 * Wire format: window id, index, value, each an int.
 */
public class PacketUpdateContainer {

    private final int windowId;
    private final int index;
    private final int value;

    public PacketUpdateContainer(int windowId, int index, int value) {
        this.windowId = windowId;
        this.index = index;
        this.value = value;
    }

    public static PacketUpdateContainer decode(PacketBuffer buf) {
        return new PacketUpdateContainer(buf.readInt(), buf.readInt(), buf.readInt());
    }

    public void encode(PacketBuffer buf) {
        buf.writeInt(windowId);
        buf.writeInt(index);
        buf.writeInt(value);
    }

    public static void handle(PacketUpdateContainer msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            BaseContainer container = openContainer(MetalsMod.proxy.getPlayer(ctx), msg.windowId);
            if (container != null) {
                container.setInt(msg.index, msg.value);
            }
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * The player's open menu when it has the window id and is a BaseContainer, else null.
     */
    static BaseContainer openContainer(PlayerEntity player, int windowId) {
        if (player.field_71070_bA instanceof BaseContainer && player.field_71070_bA.field_75152_c == windowId) {
            return (BaseContainer) player.field_71070_bA;
        }
        return null;
    }
}
