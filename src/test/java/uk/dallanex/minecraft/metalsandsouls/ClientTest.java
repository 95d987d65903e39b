/*
 * Client-side tests. They check what client setup registers, that each machine's screen opens and
 * shows its tooltip values, the note book's name and use, and what a generator and a machine
 * report to the probe. put and open place and prepare a machine. The Probe class records probe
 * output as plain lines for comparison.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;
import static uk.dallanex.minecraft.metalsandsouls.MetalsMod.*;

import java.util.*;
import org.junit.jupiter.api.Test;
import com.mojang.blaze3d.matrix.MatrixStack;
import mcjty.theoneprobe.api.*;
import net.minecraft.block.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.*;
import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.*;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.items.CapabilityItemHandler;
import uk.dallanex.minecraft.metalsandsouls.client.*;
import uk.dallanex.minecraft.metalsandsouls.tileentities.*;

class ClientTest extends ModTest {
    static Minecraft mc = Minecraft.func_71410_x();

    /**
     * Places the block at (x, 64, 0), gives the wisp and thermal generators partly run burn
     * timers, and sets the chunk's charge to 1000.
     */
    private static BlockPos put(RegistryObject<? extends Block> block, int x) {
        BlockPos pos = new BlockPos(x, 64, 0);
        place(pos, block.get().func_176223_P());
        var te = world().func_175625_s(pos);
        if (te instanceof WispGeneratorTileEntity w) { w.burnTime = 30; w.burnTimeTotal = 60; }
        if (te instanceof ThermalGeneratorTileEntity t) { t.burnTime = 40; t.burnTimeTotal = 200; }
        world().func_175726_f(pos).getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get().setCharge(1000);
        return pos;
    }

    // the player uses the machine; its screen renders with the mouse at (dx, 40) in the gui
    private static ITextComponent open(RegistryObject<? extends Block> block, int x, Class<?> screen, int dx) {
        BlockPos pos = put(block, x);
        // Machines with a fluid tank start with 1000 soul fluid; others have no fluid capability
        // and are skipped.
        world().func_175625_s(pos).getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(f -> f.fill(new FluidStack(SOUL_FLUID.get(), 1000), IFluidHandler.FluidAction.EXECUTE));
        block.get().func_225533_a_(world().func_180495_p(pos), world(), pos, player(), Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0, 0, 0), Direction.UP, pos, false));
        // One tick lets the opened screen appear.
        tick(1);
        var s = (ContainerScreen<?>) mc.field_71462_r;
        assertSame(screen, s.getClass());
        // Centres a 176 by 166 gui on the screen, so the mouse sits dx right of its left edge and
        // 40 below its top.
        s.func_230430_a_(new MatrixStack(), (s.field_230708_k_ - 176) / 2 + dx, (s.field_230709_l_ - 166) / 2 + 40, 0);
        return s.lastTooltip;
    }

    @Test
    void clientSetupRegistersLayersRenderersEggColoursAndChunkPower() {
        assertTrue(RenderTypeLookup.canRenderInLayer(SOUL_FLUID_FLOWING.get().func_207188_f(), RenderType.func_228645_f_()));
        assertTrue(RenderTypeLookup.canRenderInLayer(ModBlocks.SOUL_EXTRACTOR.get().func_176223_P(), RenderType.func_228643_e_()));
        assertFalse(RenderTypeLookup.canRenderInLayer(ModBlocks.SOUL_EXTRACTOR.get().func_176223_P(), RenderType.func_228639_c_()));
        for (EntityType<?> type : List.of(FENNECFOX.get(), TEST_ENTITY.get(), WISP_ENTITY.get())) {
            Entity e = type.func_200721_a(world());
            // Each entity type is rendered once, which fails if no renderer is registered for it.
            mc.func_175598_ae().func_78713_a(e).func_225623_a_(e, 0, 0, new MatrixStack(), null, 0);
        }
        ItemStack egg = new ItemStack(FENNEC_FOX_EGG.get()), checker = new ItemStack(ChunkChecker.get());
        assertEquals(List.of(13616804, 8089153), List.of(mc.getItemColors().func_186728_a(egg, 0), mc.getItemColors().func_186728_a(egg, 1)));
        var power = ItemModelsProperties.func_239417_a_(ChunkChecker.get(), new ResourceLocation(MODID, "chunk_power"));
        var p = mc.field_71439_g;
        var cap = mc.field_71441_e.func_175726_f(p.func_233580_cy_()).getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get();
        cap.setCharge(25_100);
        // A charge of 25,100 reads as 0.4 on the checker's chunk_power property.
        assertEquals(0.4F, power.call(checker, null, p));
        cap.setCharge(0);
        // With no charge, or with no entity holding the checker, the property is 0.
        assertEquals(List.of(0F, 0F), List.of(power.call(checker, null, p), power.call(checker, null, null)));
    }

    @Test
    void eachMachineScreenRendersItsMenusValues() {
        // Burn timers set by put lose one tick before the screen shows them: 40/200 becomes
        // 39/200, and 30/60 becomes 29/60.
        assertEquals("39/200", open(ModBlocks.THERMAL_GENERATOR, 100, ThermalGenScreen.class, 60).func_150261_e());
        assertEquals("29/60", open(ModBlocks.WISP_GENERATOR, 200, WispGeneratorScreen.class, 60).func_150261_e());
        // The 1000 soul fluid added by open shows in the tank tooltip.
        assertEquals("Souls 1000mB", open(ModBlocks.SOUL_EXTRACTOR, 300, SoulExtractorScreen.class, 120).getString());
        assertEquals("Souls 1000mB", open(ModBlocks.SOUL_INJECTOR, 400, SoulInjectorScreen.class, 40).getString());
        // The smelter and infuser screens are only opened and rendered, with no tooltip checked.
        open(ModBlocks.SMELTER, 500, SmelterScreen.class, 0);
        open(ModBlocks.INFUSER, 600, InfuserScreen.class, 0);
    }

    @Test
    void noteBookNamesItselfFromItsBookAndOpensItOnTheServer() {
        Item book = ModItems.NOTE_BOOK.get();
        List<ITextComponent> tooltip = new ArrayList<>();
        // The book's hover text is taken with no world or flag.
        book.func_77624_a(new ItemStack(book), null, tooltip, null);
        assertEquals(List.of("Note Book", "Metals and Souls"), List.of(book.func_200295_i(null).func_150261_e(), tooltip.get(0).func_150261_e()));
        book.func_77659_a(world(), player(), Hand.MAIN_HAND);
        // Using the book on the server records the opened book id and plays the book's open sound.
        assertEquals(new ResourceLocation(MODID, "book"), player().openedBook);
        assertEquals("patchouli:book_open", player().playedSounds.get(0).func_187503_a().toString());
    }

    @Test
    void probeShowsGeneratorRateAndBurnAndMachineCookProgress() {
        BlockPos wisp = put(ModBlocks.WISP_GENERATOR, 1100), smelter = put(ModBlocks.SMELTER, 1200);
        // Two ores in the smelter's slot 0 give it something to cook.
        world().func_175625_s(smelter).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).resolve().get().insertItem(0, new ItemStack(MetalColours.ERUSLALT.ore_block.get(), 2), false);
        // Three ticks take the wisp's burn time from 30 to 27 and the smelter's cook progress to 3
        // of 200.
        tick(3);
        Probe probe = new Probe();
        for (BlockPos pos : List.of(wisp, smelter)) {
            BlockState state = world().func_180495_p(pos);
            ((IProbeInfoAccessor) state.func_177230_c()).addProbeInfo(ProbeMode.NORMAL, probe, player(), world(), state, () -> pos);
        }
        // 1 a tick against cook time 200
        assertEquals(List.of(new TranslationTextComponent("metalsandsouls.gen.rate", "25.1K"), "27/60", "text false", "3/200"), probe.lines);
        assertEquals("25.1K Twisted Energy/rt", ((ITextComponent) probe.lines.get(0)).getString());
    }

    // records what a block shows on the probe
    static class Probe implements IProbeInfo, IProgressStyle {
        List<Object> lines = new ArrayList<>();
        public IProbeInfo text(ITextComponent t) { lines.add(t); return this; }
        public IProbeInfo progress(int now, int max) { lines.add(now + "/" + max); return this; }
        /**
         * With a style, progress records the same line as without one.
         */
        public IProbeInfo progress(int now, int max, IProgressStyle s) { return progress(now, max); }
        public IProgressStyle defaultProgressStyle() { return this; }
        /**
         * Records its flag, which is where the expected "text false" line comes from.
         */
        public IProgressStyle showText(boolean b) { lines.add("text " + b); return this; }
        public boolean isShowText() { return true; }
    }
}
