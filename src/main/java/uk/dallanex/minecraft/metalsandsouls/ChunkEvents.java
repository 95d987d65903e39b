/*
 * Forge event handlers that attach a charge capability to every chunk and, on the server, spread
 * charge between loaded chunks. A tick counter kept per dimension makes each world run one
 * spreading pass every 200 ticks. That pass walks the chunk manager's loaded chunk holders through
 * reflection and hands each chunk's capability an array of the chunks around it.
 */
package uk.dallanex.minecraft.metalsandsouls;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ChunkHolder;
import net.minecraft.world.server.ChunkManager;
import net.minecraft.world.server.ServerChunkProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class ChunkEvents
{
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Ticks counted per dimension key since that world's last spread; entries are created on first
     * use and are never removed.
     */
    private static Map<RegistryKey<World>, Integer> tickcounters = new HashMap<RegistryKey<World>, Integer>();
    // ChunkManager method returning the loaded chunk holders
    public static final Method loadedChunksMethod = ObfuscationReflectionHelper.findMethod(ChunkManager.class, "func_223491_f");

    static
    {
        // Made accessible once, at class load, so that the invoke below can reach the method from
        // outside ChunkManager.
        ChunkEvents.loadedChunksMethod.setAccessible(true);
    }

    @SubscribeEvent
    public static void onChunkTick(TickEvent.WorldTickEvent event)
    {
        // Runs at the END phase of each world tick, and only for worlds whose chunk provider is a
        // ServerChunkProvider, so client worlds are skipped.
        if (event.phase == TickEvent.Phase.END && event.world.func_72863_F() instanceof ServerChunkProvider)
        {
            if (!tickcounters.containsKey(event.world.func_234923_W_()))
                tickcounters.put(event.world.func_234923_W_(), 0);
            int tickCounter = tickcounters.get(event.world.func_234923_W_());
            tickCounter++;
            tickcounters.put(event.world.func_234923_W_(), tickCounter);
            // The counter is reset on reaching 200, so it cycles 1..200 and the spread fires on
            // every 200th end tick of each world, which is every 10 seconds at 20 ticks a second.
            if (tickCounter % 200 == 0)
            {
                tickcounters.put(event.world.func_234923_W_(), 0);
                ServerChunkProvider serverChunkProvider = (ServerChunkProvider) event.world.func_72863_F();
                try
                {
                    // Calls the reflected method on the provider's chunk manager; the cast assumes
                    // the result is an Iterable of ChunkHolder.
                    Iterable<ChunkHolder> chunks = (Iterable<ChunkHolder>) loadedChunksMethod.invoke(serverChunkProvider.field_217237_a);
                    for (final ChunkHolder chunkHolder : chunks)
                    {
                        final Chunk chunk = chunkHolder.func_219298_c();
                        // Holders that have no chunk available are skipped.
                        if (chunk == null)
                            continue;
                        // Chunk positions built from the corners (x-1, z-1) and (x+1, z+1) around
                        // this chunk, each turned into the loaded chunk there, or null when it is
                        // not loaded, so the spread never loads chunks.
                        final Chunk[] neighbours = ChunkPos
                                .func_222239_a(
                                        new ChunkPos(chunk.func_76632_l().field_77276_a - 1, chunk.func_76632_l().field_77275_b - 1),
                                        new ChunkPos(chunk.func_76632_l().field_77276_a + 1, chunk.func_76632_l().field_77275_b + 1))
                                .map((p) -> serverChunkProvider.func_225313_a(p.field_77276_a, p.field_77275_b)).toArray(Chunk[]::new);
                        // The box spans (x-1, z-1) to (x+1, z+1) inclusive, so neighbours has nine
                        // slots: the centre chunk itself, plus null for each neighbour that is not
                        // loaded.
                        chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).ifPresent(cap -> cap.spreadCharge(neighbours));
                    }
                }
                catch (IllegalAccessException | InvocationTargetException e)
                {
                    // A reflection failure is logged and ends this pass; because the counter was
                    // already reset, the next attempt comes 200 ticks later.
                    LOGGER.error(e);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onChunkCaps(AttachCapabilitiesEvent<Chunk> event)
    {
        // Each chunk gets its own TestCapProvider built on that chunk, and invalidate is
        // registered as a listener so the provider drops its capability when Forge invalidates the
        // chunk's capabilities.
        TestCapProvider provider = new TestCapProvider(event.getObject());
        event.addCapability(new ResourceLocation("metalsandsouls", "chunk_test_cap"), provider);
        event.addListener(provider::invalidate);
    }
}
