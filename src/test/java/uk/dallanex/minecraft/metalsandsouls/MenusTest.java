/*
 * Opens the mod's machines on the booted single-player game and checks four things: the server
 * menu gets a client copy of the same class, and the open screen shows that copy; shift-clicks
 * move stacks by recipe; progress, burn and tank values reach the client; and menus close when the
 * player leaves or the machine goes. use() gives the server menu and client() gives its copy, so
 * each test compares the two.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;
import uk.dallanex.minecraft.metalsandsouls.client.SmelterScreen;
import uk.dallanex.minecraft.metalsandsouls.client.WispGeneratorScreen;
import uk.dallanex.minecraft.metalsandsouls.containers.SmelterContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.SoulInjectorConatiner;
import uk.dallanex.minecraft.metalsandsouls.containers.WispGeneratorContainer;

class MenusTest extends ModTest {
    /**
     * Stands the player centred on the block's top and places the block. It then activates the
     * state read back from the world and returns the player's current, server-side menu.
     */
    private static Container use(BlockPos pos, Block block) {
        player().func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
        block.func_225533_a_(place(pos, block.func_176223_P()), world(), pos, player(), Hand.MAIN_HAND, null);
        return player().field_71070_bA;
    }

    private static Container client() {
        // The client copy is a separate object from the server menu, so matching values show that
        // they were synced, not shared.
        return Minecraft.func_71410_x().field_71439_g.field_71070_bA;
    }

    private static ItemStack stack(String id, int n) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MetalsMod.MODID, id)), n);
    }

    @Test
    void smelterMenuSyncsProgressAndShiftClickMovesByRecipe() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // Charges the chunk through the test capability; the client hasPower check below relies on
        // this charge.
        world().func_175726_f(pos).getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get().addCharge(100000);
        SmelterContainer menu = (SmelterContainer) use(pos, MetalsMod.ModBlocks.SMELTER.get());
        SmelterContainer c = (SmelterContainer) client();
        assertEquals(menu.field_75152_c, c.field_75152_c);
        assertSame(c, ((SmelterScreen) Minecraft.func_71410_x().field_71462_r).func_212873_a_());
        PlayerInventory inv = player().field_71071_by;
        inv.func_70299_a(0, stack("evosum_ore", 3));
        inv.func_70299_a(1, new ItemStack(Items.field_151055_y));
        // Menu slot 29 is inventory index 0, after the smelter's slots 0 (input) and 1 (output).
        // Shifting it moves all 3 ore into slot 0 and returns that stack.
        assertEquals(3, menu.func_82846_b(player(), 29).func_190916_E());
        assertEquals(3, menu.func_75139_a(0).func_75211_c().func_190916_E());
        assertTrue(inv.func_70301_a(0).func_190926_b());
        // Index 1 holds an item with no recipe, so shifting slot 30 moves nothing and returns an
        // empty stack.
        assertTrue(menu.func_82846_b(player(), 30).func_190926_b());
        assertEquals(Items.field_151055_y, inv.func_70301_a(1).func_77973_b());
        tick(251);
        assertEquals(6, menu.getCookProgressionScaled());
        assertEquals(6, c.getCookProgressionScaled());
        assertTrue(c.hasPower() && c.isCooking());
        // The ingot leaves output slot 1 and lands at inventory index 8, not at the emptied index
        // 0.
        assertEquals("evosum_ingot", menu.func_82846_b(player(), 1).func_77973_b().getRegistryName().func_110623_a());
        assertTrue(menu.func_75139_a(1).func_75211_c().func_190926_b());
        assertEquals("evosum_ingot", inv.func_70301_a(8).func_77973_b().getRegistryName().func_110623_a());
    }

    @Test
    void wispGeneratorMenuShowsBurnCounters() {
        BlockPos pos = new BlockPos(300, 64, 0);
        WispGeneratorContainer menu = (WispGeneratorContainer) use(pos, MetalsMod.ModBlocks.WISP_GENERATOR.get());
        WispGeneratorContainer c = (WispGeneratorContainer) client();
        assertSame(c, ((WispGeneratorScreen) Minecraft.func_71410_x().field_71462_r).func_212873_a_());
        player().field_71071_by.func_70299_a(0, stack("bottled_wisp", 1));
        // Slot 28, one below the smelter's 29, loads the bottled wisp from index 0 as fuel.
        menu.func_82846_b(player(), 28);
        tick(10);
        // After 10 ticks the counter reads 50/60, which fits 10 of 60 burn units used; the client
        // must show the same text.
        assertEquals("50/60", menu.burnStatus().getString());
        assertEquals("50/60", c.burnStatus().getString());
    }

    @Test
    void menuClosesWhenThePlayerWalksAwayOrTheMachineIsBroken() {
        BlockPos pos = new BlockPos(1500, 64, 0);
        Container menu = use(pos, MetalsMod.ModBlocks.INFUSER.get());
        tick(1);
        assertSame(menu, player().field_71070_bA);
        // The player is now nine blocks in z from the machine at z=0. The next tick closes the
        // menu, and the player falls back to the base menu.
        player().func_70107_b(1500.5, 65, 9);
        tick(1);
        assertSame(player().field_71069_bz, player().field_71070_bA, "9 blocks away");
        use(pos, MetalsMod.ModBlocks.INFUSER.get());
        place(pos, net.minecraft.block.Blocks.field_150350_a.func_176223_P());
        tick(1);
        assertSame(player().field_71069_bz, player().field_71070_bA, "block broken");
    }

    @Test
    void otherMachinesOpenTheirMenusAndTheInjectorShowsItsTank() {
        int x = 600;
        Container menu = null;
        // Machines go at x = 900, 1200, 1500 and 1800, which leaves x at the last one, the soul
        // injector, whose menu stays open.
        for (Block b : new Block[]{MetalsMod.ModBlocks.THERMAL_GENERATOR.get(), MetalsMod.ModBlocks.INFUSER.get(), MetalsMod.ModBlocks.SOUL_EXTRACTOR.get(), MetalsMod.ModBlocks.SOUL_INJECTOR.get()}) {
            menu = use(new BlockPos(x += 300, 64, 0), b);
            assertSame(menu.getClass(), client().getClass());
            assertSame(client(), ((ContainerScreen<?>) Minecraft.func_71410_x().field_71462_r).func_212873_a_());
        }
        BlockPos pos = new BlockPos(x, 64, 0);
        player().field_71071_by.func_70299_a(0, new ItemStack(MetalsMod.SOUL_FLUID_BUCKET.get()));
        // Using the injector again with a soul fluid bucket fills its tank instead of opening a
        // new menu. After one tick the client sees 1000, or 11 on the scaled gauge.
        MetalsMod.ModBlocks.SOUL_INJECTOR.get().func_225533_a_(world().func_180495_p(pos), world(), pos, player(), Hand.MAIN_HAND, null);
        assertSame(menu, player().field_71070_bA);
        tick(1);
        assertEquals(1000, ((SoulInjectorConatiner) client()).getFluidAmount());
        assertEquals(11, ((SoulInjectorConatiner) client()).getFluidAmountScaled());
    }
}
