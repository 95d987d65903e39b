package uk.dallanex.minecraft.metalsandsouls;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageHandlerOnClient {

    /**
     * Copies the charge of a server chunk into the client world's chunk at the message's position.
     */
    public static void onMessageReceived(final SyncMessage message, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ClientWorld world = Minecraft.func_71410_x().field_71441_e;
            // A malformed message has no position; without a client world there is nothing to update.
            if (world != null && message.getPos() != null) {
                world.func_175726_f(message.getPos()).getCapability(TestCap.TEST_CAP_CAPABILITY).ifPresent(cap -> cap.setCharge(message.getCharge()));
            }
        });
        ctx.setPacketHandled(true);
    }
}
