package uk.dallanex.minecraft.metalsandsouls;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageHandlerOnClient {

    /**
     * Copies the charge of a server chunk into the client world's chunk at the message's position.
     */
    public static void onMessageReceived(final SyncMessage message, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> Minecraft.func_71410_x().field_71441_e.func_175726_f(message.getPos())
                .getCapability(TestCap.TEST_CAP_CAPABILITY).ifPresent(cap -> cap.setCharge(message.getCharge())));
        ctx.setPacketHandled(true);
    }
}
