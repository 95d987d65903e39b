/*
 * Runs the injected hopper inside the test world that ModTest provides. The first test chains the
 * hopper between two smelters and follows ore through smelting and transfer. The second checks
 * slot contents across an NBT write and read, and checks that using the block opens its container
 * and client screen. Item handlers are looked up through the tile entity's capability, and a null
 * side asks for the unsided handler.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import uk.dallanex.minecraft.metalsandsouls.client.InjectedHopperScreen;
import uk.dallanex.minecraft.metalsandsouls.containers.InjectedHopperContainer;
import uk.dallanex.minecraft.metalsandsouls.tileentities.InjectedHopperTileEntity;

class HopperTest extends ModTest {
    private static IItemHandler items(BlockPos pos, Direction side) {
        // resolve().get() throws when the capability is absent, so a missing handler fails the
        // test at this call.
        return world().func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side).resolve().get();
    }

    private static String id(ItemStack stack) {
        return stack.func_77973_b().getRegistryName().func_110623_a();
    }

    @Test
    void itemsMoveFromMachineAboveThroughHopperIntoMachineBelow() {
        // All three positions lie in the chunk at x 0, z 0, so the charge added below through up
        // also powers the other smelter.
        BlockPos pos = new BlockPos(0, 64, 0), up = pos.func_177984_a(), down = pos.func_177977_b();
        BlockState smelter = MetalsMod.ModBlocks.SMELTER.get().func_176223_P();
        place(up, smelter);
        place(down, smelter);
        place(pos, MetalsMod.INJECTED_HOPPER_BLOCK.get().func_176223_P());
        world().func_175726_f(up).getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get().addCharge(100000);
        items(up, Direction.UP).insertItem(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MetalsMod.MODID, "evosum_ore")), 2), false);
        tick(200);
        IItemHandler hopper = items(pos, null), out = items(up, Direction.DOWN), in = items(down, Direction.UP);
        // After 200 ticks exactly one item must be in transit across the upper output, hopper slot
        // 0 and the lower input, wherever it sits.
        assertEquals(1, out.getStackInSlot(0).func_190916_E() + hopper.getStackInSlot(0).func_190916_E() + in.getStackInSlot(0).func_190916_E());
        // Three more ticks must clear the upper output and the hopper, leaving an ingot in the
        // lower smelter's slot 0 while the upper smelter still holds ore.
        tick(3);
        assertTrue(out.getStackInSlot(0).func_190926_b());
        assertTrue(hopper.getStackInSlot(0).func_190926_b());
        assertEquals("evosum_ingot", id(in.getStackInSlot(0)));
        assertEquals("evosum_ore", id(items(up, Direction.UP).getStackInSlot(0)));
    }

    @Test
    void slotsSurviveSaveAndLoadAndUseOpensMenu() {
        // x 300 puts this hopper in a different chunk from the first test's blocks.
        BlockPos pos = new BlockPos(300, 64, 0);
        BlockState state = place(pos, MetalsMod.INJECTED_HOPPER_BLOCK.get().func_176223_P());
        items(pos, null).insertItem(3, new ItemStack(net.minecraft.item.Items.field_151055_y, 5), false);
        // The saved compound is read into a new, unplaced tile entity, so slot 3 can only come
        // back through the NBT.
        CompoundNBT nbt = world().func_175625_s(pos).func_189515_b(new CompoundNBT());
        InjectedHopperTileEntity loaded = new InjectedHopperTileEntity();
        loaded.func_230337_a_(state, nbt);
        ItemStack back = loaded.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).resolve().get().getStackInSlot(3);
        assertEquals("stick", id(back));
        assertEquals(5, back.func_190916_E());
        // Use is called with a null hit result, so the block has to open its menu without reading
        // the hit.
        state.func_177230_c().func_225533_a_(state, world(), pos, player(), Hand.MAIN_HAND, null);
        InjectedHopperContainer menu = (InjectedHopperContainer) player().field_71070_bA;
        assertEquals(5, menu.func_75139_a(3).func_75211_c().func_190916_E());
        assertSame(InjectedHopperScreen.class, Minecraft.func_71410_x().field_71462_r.getClass());
    }
}
