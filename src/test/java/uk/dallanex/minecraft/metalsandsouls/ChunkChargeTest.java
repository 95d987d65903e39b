/*
 * Tests the chunk charge capability end to end. It checks that server values reach the client and
 * survive a chunk save and reload. It checks that charge spreads on a fixed period to loaded
 * neighbours only, and that the chunk checker gives a formatted readout. The helpers fetch a
 * chunk's capability from the server or client world by chunk coordinates.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

class ChunkChargeTest extends ModTest {
    /**
     * Returns null when the chunk has no such capability.
     */
    static ITestCap cap(Chunk c) { return c.getCapability(TestCap.TEST_CAP_CAPABILITY).orElse(null); }
    static ITestCap cap(World w, int x, int z) { return cap(w.func_212866_a_(x, z)); }
    static ITestCap client(int x, int z) { return cap(Minecraft.func_71410_x().field_71441_e, x, z); }

    @Test
    void serverChargeReachesTheClientAndSurvivesSaveAndLoad() {
        cap(world(), 10, 10).setCharge(700);
        assertEquals(700, client(10, 10).getCharge());
        // addCharge returns the new total: 700 + 50 = 750.
        assertEquals(750, cap(world(), 10, 10).addCharge(50));
        assertEquals(750, client(10, 10).getCharge());
        Chunk saved = world().func_212866_a_(10, 10), loaded = new Chunk(world(), saved.func_76632_l());
        // A fresh chunk at the same position reads the saved capability data.
        loaded.readCaps(saved.writeCaps());
        assertEquals(750, cap(loaded).getCharge());
    }

    @Test
    void chargeSpreadsEvery200TicksToLoadedChunksKeepingTheTotal() {
        cap(world(), 40, 40).setCharge(900);
        // Fetching the neighbour's capability loads chunk (41, 40), which gives the spread exactly
        // one loaded target.
        cap(world(), 41, 40);
        int n = 0;
        // Ticks one at a time until the centre's charge moves, for at most 201 ticks.
        while (cap(world(), 40, 40).getCharge() == 900 && n <= 200) { tick(1); n++; }
        assertTrue(n <= 200, "spread within 200 ticks");
        // 900 / 3 / 9 = 33 to the one loaded neighbour, which then gives 33 / 3 / 9 = 1 back
        assertEquals(868, cap(world(), 40, 40).getCharge());
        assertEquals(32, cap(world(), 41, 40).getCharge());
        assertEquals(868, client(40, 40).getCharge());
        assertEquals(32, client(41, 40).getCharge());
        for (int x = 39; x <= 42; x++) for (int z = 39; z <= 41; z++)
            if (z != 40 || x < 40 || x > 41) assertNull(world().func_72863_F().func_225313_a(x, z), "the spread loads no chunk");
        // After a spread, 199 more ticks leave the charge alone and the 200th changes it, which
        // pins the period at 200.
        tick(199);
        assertEquals(868, cap(world(), 40, 40).getCharge());
        tick(1);
        assertNotEquals(868, cap(world(), 40, 40).getCharge());
    }

    @Test
    void chunkCheckerShowsTheChunksChargeFormatted() {
        PlayerEntity p = player();
        // Block (1283, 1285) lies in chunk (80, 80), the chunk that is given each charge.
        p.func_70107_b(80 * 16 + 3, 64, 80 * 16 + 5);
        int before = p.statusMessages.size();
        for (long charge : new long[]{999, 25100, 1_500_000_000_000_000_000L}) {
            cap(world(), 80, 80).setCharge(charge);
            MetalsMod.ChunkChecker.get().func_77659_a(world(), p, Hand.MAIN_HAND);
        }
        // A use on the client world adds no message to either player, so three server uses give
        // exactly three.
        MetalsMod.ChunkChecker.get().func_77659_a(Minecraft.func_71410_x().field_71441_e, Minecraft.func_71410_x().field_71439_g, Hand.MAIN_HAND);
        assertEquals(before + 3, p.statusMessages.size());
        assertEquals("999", p.statusMessages.get(before).getString());
        assertEquals("25.1K", p.statusMessages.get(before + 1).getString());
        assertEquals("1.5E", p.statusMessages.get(before + 2).getString());
        assertTrue(Minecraft.func_71410_x().field_71439_g.statusMessages.isEmpty());
    }
}
