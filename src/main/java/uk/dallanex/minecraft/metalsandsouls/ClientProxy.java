package uk.dallanex.minecraft.metalsandsouls;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.network.NetworkEvent;

public class ClientProxy extends CommonProxy
{
    @Override
    public PlayerEntity getPlayer(Supplier<NetworkEvent.Context> context)
    {
        // A message to the client has no sender; it is meant for the client's own player.
        return Minecraft.func_71410_x().field_71439_g;
    }
}
