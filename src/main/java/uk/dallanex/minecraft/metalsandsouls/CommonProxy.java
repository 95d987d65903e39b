/*
 * Proxy whose base form takes the player from the sender of a network message.
 */
package uk.dallanex.minecraft.metalsandsouls;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.network.NetworkEvent;

public class CommonProxy
{
    /**
     * Returns a ClientProxy, which the return type shows is a CommonProxy subtype.
     */
    public static CommonProxy createClientProxy()
    {
        return new ClientProxy();
    }

    public PlayerEntity getPlayer(Supplier<NetworkEvent.Context> context)
    {
        return context.get().getSender();
    }
}
