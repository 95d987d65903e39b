/*
 * Builds soul glass frames and checks which of them light into soul portal blocks. An upright
 * frame holding its obsidian lights; a flat frame, a frame without obsidian, or a frame in a
 * nether world does not. It also checks that an entity in a portal moves between the overworld and
 * the mod's world, and that breaking the frame clears the portal. frame() builds and lights a
 * frame, and portals() counts the portal blocks inside it that lie on the frame's axis.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import uk.dallanex.minecraft.metalsandsouls.blocks.SoulPortalBlock;

class PortalTest extends ModTest {
    /**
     * The mod's world, reached by SoulPortalBlock.OVERWORLD and kept apart from world().
     */
    static ServerWorld mod() { return server().func_71218_a(SoulPortalBlock.OVERWORLD); }

    // 5x5 frame from corner o along 'right' and 'up', obsidian in the middle of the first row, lit
    // by using the middle block of the last row
    static ActionResultType frame(World w, BlockPos o, Direction right, boolean obsidian) { return frame(w, o, right, Direction.UP, obsidian); }
    static ActionResultType frame(World w, BlockPos o, Direction right, Direction up, boolean obsidian) {
        // Keeps cells where exactly one of i and j is 0 or 4, giving a ring without corners of 12
        // blocks. For example, (0,2) is kept, while (0,0) and (2,2) are not.
        for (int i = 0; i < 5; i++) for (int j = 0; j < 5; j++)
            if ((i % 4 == 0) != (j % 4 == 0)) w.func_180501_a(o.func_177967_a(right, i).func_177967_a(up, j), (i == 2 && j == 0 && obsidian ? Blocks.field_150343_Z : MetalsMod.SOUL_GLASS.get()).func_176223_P(), 3);
        BlockPos top = o.func_177967_a(right, 2).func_177967_a(up, 4);
        BlockState s = w.func_180495_p(top);
        // Lights the frame by activating the top middle block (2,4); this result is what the tests
        // check.
        return s.func_177230_c().func_225533_a_(s, w, top, player(), Hand.MAIN_HAND, null);
    }

    static int portals(World w, BlockPos o, Direction right) { return portals(w, o, right, Direction.UP); }
    static int portals(World w, BlockPos o, Direction right, Direction up) {
        int n = 0;
        // Counts the 3x3 inside, so a fully lit frame gives 9; portal blocks on the other axis
        // don't count.
        for (int i = 1; i < 4; i++) for (int j = 1; j < 4; j++) {
            BlockState s = w.func_180495_p(o.func_177967_a(right, i).func_177967_a(up, j));
            if (s.func_203425_a(MetalsMod.SOUL_PORTAL.get()) && s.func_177229_b(SoulPortalBlock.AXIS) == right.func_176740_k()) n++;
        }
        return n;
    }

    @Test
    void completeFrameLightsOnItsAxisOnlyInTheOverworlds() {
        for (Direction right : new Direction[]{Direction.EAST, Direction.SOUTH}) {
            BlockPos o = new BlockPos(right == Direction.EAST ? 0 : 100, 64, 0);
            assertEquals(ActionResultType.SUCCESS, frame(world(), o, right, true));
            assertEquals(9, portals(world(), o, right));
        }
        BlockPos down = new BlockPos(300, 70, 0);
        // With up as DOWN, the frame hangs from y=70 to 66, is still upright, and lights.
        assertEquals(ActionResultType.SUCCESS, frame(world(), down, Direction.EAST, Direction.DOWN, true), "upside down");
        assertEquals(9, portals(world(), down, Direction.EAST, Direction.DOWN));
        // With up as SOUTH, the frame lies flat, and it must not light.
        assertEquals(ActionResultType.FAIL, frame(world(), new BlockPos(400, 64, 0), Direction.EAST, Direction.SOUTH, true), "lying flat");
        BlockPos o = new BlockPos(200, 64, 0);
        assertEquals(ActionResultType.FAIL, frame(world(), o, Direction.EAST, false));
        // A fresh world under the the_nether key, where a full frame must not light. The sum then
        // checks that neither world has a portal at x=200.
        ServerWorld nether = new ServerWorld(server(), RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether")));
        assertEquals(ActionResultType.FAIL, frame(nether, o, Direction.EAST, true));
        assertEquals(0, portals(world(), o, Direction.EAST) + portals(nether, o, Direction.EAST));
    }

    @Test
    void entityInPortalTravelsToTheModOverworldAndBack() {
        frame(world(), new BlockPos(0, 64, 300), Direction.EAST, true);
        // Obsidian in the mod world, directly under the spot where the fox lands at (2,71,300).
        mod().func_180501_a(new BlockPos(2, 70, 300), Blocks.field_150343_Z.func_176223_P(), 3);
        Entity fox = MetalsMod.FENNECFOX.get().func_200721_a(world()), ridden = MetalsMod.FENNECFOX.get().func_200721_a(world());
        fox.func_70107_b(2.5, 65, 300.5);
        world().func_217376_c(fox);
        ridden.func_70107_b(3.5, 65, 300.5);
        // ridden also stands in the portal, at x 3.5, and gets fox in its field_184244_h list.
        // After the tick, fox has changed worlds and ridden has not.
        ridden.field_184244_h.add(fox);
        world().func_217376_c(ridden);
        tick(1);
        assertSame(mod(), fox.field_70170_p);
        assertSame(world(), ridden.field_70170_p);
        assertEquals(new BlockPos(2, 71, 300), fox.func_233580_cy_());
        assertEquals(ActionResultType.SUCCESS, frame(mod(), new BlockPos(0, 64, 400), Direction.EAST, true));
        // A lit frame in the mod world at z=400 sends fox back at the same block position and
        // drops it from the mod world's entities.
        fox.func_70107_b(2.5, 66, 400.5);
        tick(1);
        assertSame(world(), fox.field_70170_p);
        assertEquals(new BlockPos(2, 66, 400), fox.func_233580_cy_());
        assertFalse(mod().entities().contains(fox));
    }

    @Test
    void breakingTheFrameClearsThePortal() {
        BlockPos o = new BlockPos(0, 64, 600);
        frame(world(), o, Direction.EAST, true);
        // A block behind the portal, outside the frame, leaves all 9 portal blocks in place.
        place(new BlockPos(2, 66, 601), Blocks.field_150343_Z.func_176223_P());
        assertEquals(9, portals(world(), o, Direction.EAST));
        // Removing frame cell (0,2) empties all 9 inside cells.
        place(new BlockPos(0, 66, 600), Blocks.field_150350_a.func_176223_P());
        for (int i = 1; i < 4; i++) for (int j = 1; j < 4; j++) assertTrue(world().func_180495_p(o.func_177982_a(i, j, 0)).func_196958_f());
    }
}
