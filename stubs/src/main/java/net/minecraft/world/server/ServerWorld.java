// Stand-in for Minecraft's net.minecraft.world.server.ServerWorld; plain, not the real class.
package net.minecraft.world.server;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerWorld extends World implements IServerWorld {
    private final MinecraftServer server;
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider(this);
    // the connected client's world for this dimension; block changes are copied to it
    @Nullable public ClientWorld clientWorld;

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override public MinecraftServer func_73046_m() { return server; }
    @Override public ServerChunkProvider func_72863_F() { return chunkProvider; }
    @Override public RecipeManager func_199532_z() { return server.func_199529_aN(); }

    @Override protected void blockChanged(BlockPos pos, BlockState state) {
        if (clientWorld != null) clientWorld.func_180501_a(pos, state, 0);
    }

    @Override public void tick() {
        // Forge posts the server world tick events from the server loop around each world's tick,
        // while this stub posts them inside tick itself.
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
        super.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
    }
}
