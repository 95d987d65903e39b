/*
 * Drives each tiered machine in the shared test world and checks its items, fluid, lit state and
 * the per-chunk charge read through TestCap. Tests share the static tick counter and call align
 * first, so each one starts at a multiple of 200 counted ticks. Every machine sits at y 64, z 8
 * with its own x. Tests use x values far enough apart that their chunks, and so their charge, do
 * not mix. The last test writes and reloads every machine to check the saved fields.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;
import static uk.dallanex.minecraft.metalsandsouls.blocks.AbstractTieredBlock.LIT;
import static uk.dallanex.minecraft.metalsandsouls.blocks.AbstractTieredBlock.TECH_TIER;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import uk.dallanex.minecraft.metalsandsouls.blocks.FEConversionBlock.FEConversionTileEntity;
import uk.dallanex.minecraft.metalsandsouls.blocks.ModBlocks;
import uk.dallanex.minecraft.metalsandsouls.tileentities.ThermalGeneratorTileEntity;
import uk.dallanex.minecraft.metalsandsouls.tileentities.WispGeneratorTileEntity;

class MachinesTest extends ModTest {
    static final ModBlocks B = MetalsMod.ModBlocks;
    /**
     * Counts only ticks made through run; a direct tick call would leave align out of step with
     * the world.
     */
    static int ticks;

    // ticks while keeping count, so tests can start just after a charge spread (every 200 ticks)
    static void run(int n) { tick(n); ticks += n; }
    /**
     * Runs up to the next multiple of 200. At 450 counted ticks it runs 150, and at 400 it runs
     * none because of the outer modulo.
     */
    static void align() { run((200 - ticks % 200) % 200); }

    static ItemStack stack(String id, int n) { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), n); }
    /**
     * Charge lives on the chunk that holds p, so machines in one chunk read and spend the same
     * value.
     */
    static ITestCap charge(BlockPos p) { return world().func_175726_f(p).getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get(); }
    static TileEntity te(BlockPos p) { return world().func_175625_s(p); }
    static IItemHandler items(BlockPos p, Direction d) { return items(te(p), d); }
    static IItemHandler items(TileEntity t, Direction d) { return t.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, d).resolve().get(); }
    static IFluidHandler tank(BlockPos p) { return tank(te(p)); }
    static IFluidHandler tank(TileEntity t) { return t.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).resolve().get(); }
    /**
     * Writes p's tile entity and builds a new one from that compound with a null block state, so
     * only the saved data carries over.
     */
    static TileEntity reload(BlockPos p) { return TileEntity.func_235657_b_(null, te(p).func_189515_b(new CompoundNBT())); }
    static boolean lit(BlockPos p) { return world().func_180495_p(p).func_177229_b(LIT); }
    static BlockPos machine(Block b, TechTier tier, int x) {
        return at(x, b.func_176223_P().func_206870_a(TECH_TIER, tier));
    }
    static BlockPos at(int x, BlockState s) { BlockPos p = new BlockPos(x, 64, 8); place(p, s); return p; }
    /**
     * Inserting into slot 0 must leave nothing over, otherwise the test fails here rather than
     * later.
     */
    static void insert(BlockPos p, Direction d, ItemStack s) { assertTrue(items(p, d).insertItem(0, s, false).func_190926_b()); }

    @Test
    void thermalGeneratorBurnsCoalIntoChunkCharge() {
        align();
        BlockPos p = machine(B.THERMAL_GENERATOR.get(), TechTier.elementary, 1000);
        insert(p, Direction.UP, new ItemStack(Items.field_151044_h, 1));
        // Inserting fuel starts the burn at once: 32 ticks of burn time, and the first 10000
        // charge lands before any tick runs.
        assertEquals(32, ((ThermalGeneratorTileEntity) te(p)).burnTime);
        assertTrue(lit(p));
        assertTrue(items(p, null).getStackInSlot(0).func_190926_b());
        assertEquals(10000, charge(p).getCharge());
        // Each burning tick adds 10000, so the 32 burn ticks give 320000, checked once the flame
        // is out.
        run(1);
        assertEquals(20000, charge(p).getCharge());
        run(30);
        assertTrue(lit(p));
        run(1);
        assertFalse(lit(p));
        assertEquals(320000, charge(p).getCharge());
        // A non-fuel in the slot neither lights the generator nor adds charge.
        insert(p, Direction.UP, new ItemStack(Items.field_151042_j, 1));
        run(2);
        assertFalse(lit(p));
        assertEquals(1, items(p, null).getStackInSlot(0).func_190916_E(), "a non-fuel stays");
        assertEquals(320000, charge(p).getCharge());
    }

    @Test
    void wispGeneratorBurnsOnlyBottledWisps() {
        align();
        BlockPos p = machine(B.WISP_GENERATOR.get(), TechTier.beginner, 1200);
        long rate = TechTier.beginner.getWispGenRate();
        // A bottled wisp gives 60 burn ticks. As with coal, the first charge comes on insert, so
        // after 59 ticks the chunk already holds 60 times the beginner rate.
        insert(p, Direction.NORTH, new ItemStack(MetalsMod.ModItems.BOTTLED_WISP.get(), 1));
        assertEquals(60, ((WispGeneratorTileEntity) te(p)).burnTime);
        run(59);
        assertTrue(lit(p));
        assertEquals(60 * rate, charge(p).getCharge());
        run(1);
        assertFalse(lit(p));
        // Three of another item stay in the slot and add no charge.
        insert(p, Direction.NORTH, new ItemStack(Items.field_151044_h, 3));
        run(3);
        assertFalse(lit(p));
        assertEquals(3, items(p, null).getStackInSlot(0).func_190916_E());
        assertEquals(60 * rate, charge(p).getCharge());
    }

    @Test
    void smelterSmeltsOreWithChunkPowerAndMovesItemsByFace() {
        align();
        BlockPos p = machine(B.SMELTER.get(), TechTier.elementary, 1400);
        // 19 charge is one short of what the elementary smelter needs, so five ticks pass with no
        // progress, no charge spent and no light.
        charge(p).setCharge(19);
        insert(p, Direction.UP, stack("metalsandsouls:eruslalt_ore", 3));
        run(5);
        assertEquals(3, items(p, Direction.UP).getStackInSlot(0).func_190916_E(), "20 needed at elementary");
        assertTrue(items(p, Direction.DOWN).getStackInSlot(0).func_190926_b());
        assertEquals(19, charge(p).getCharge());
        assertFalse(lit(p));
        charge(p).setCharge(1000);
        // Once powered, a new smelter still needs the full 20 ticks for its first ingot, at 10
        // progress a tick against cook time 200. That gives none after 19 ticks, one after 20 and
        // two after 40.
        run(19);
        assertTrue(items(p, Direction.DOWN).getStackInSlot(0).func_190926_b(), "a fresh machine takes the whole cook time too");
        assertTrue(lit(p));
        run(1);
        assertEquals(1, items(p, Direction.DOWN).getStackInSlot(0).func_190916_E());
        run(20);
        IItemHandler out = items(p, Direction.DOWN);
        assertEquals(2, out.getStackInSlot(0).func_190916_E(), "10 a tick against cook time 200");
        // The 40 running ticks took the charge from 1000 down to 960, one charge a tick.
        assertEquals(960, charge(p).getCharge());
        // The top face lets nothing out and the bottom face accepts nothing in, so ore only enters
        // at the top and ingots only leave at the bottom.
        assertTrue(items(p, Direction.UP).extractItem(0, 64, false).func_190926_b());
        assertFalse(out.insertItem(0, stack("metalsandsouls:eruslalt_ore", 1), false).func_190926_b());
        // Stacks are compared by their string form, which holds count and item.
        assertEquals(stack("metalsandsouls:eruslalt_ingot", 2).toString(), out.extractItem(0, 64, false).toString());
    }

    @Test
    void infuserMakesTwoInfusedOresFromAnOre() {
        align();
        BlockPos p = machine(B.INFUSER.get(), TechTier.elementary, 1600);
        charge(p).setCharge(1000);
        // Two ore go in through the east side. One is taken by tick 20, and by tick 40 both have
        // become four infused ore, two per ore.
        insert(p, Direction.EAST, stack("metalsandsouls:ketsuekium_ore", 2));
        run(20);
        assertEquals(1, items(p, Direction.UP).getStackInSlot(0).func_190916_E());
        run(20);
        assertEquals(stack("metalsandsouls:ketsuekium_ore_infused", 4).toString(), items(p, Direction.DOWN).getStackInSlot(0).toString());
        assertTrue(items(p, Direction.UP).getStackInSlot(0).func_190926_b());
    }

    @Test
    void soulExtractorFillsTheInjectorBesideItAndABucketDrainsIt() {
        align();
        BlockPos p = machine(B.SOUL_EXTRACTOR.get(), TechTier.beginner, 1800);
        charge(p).setCharge(1000);
        // Prefilling 3500 leaves room for only 500, so the first tick cannot run a recipe that
        // yields 1000.
        tank(p).fill(new FluidStack(MetalsMod.SOUL_FLUID.get(), 3500), IFluidHandler.FluidAction.EXECUTE);
        insert(p, Direction.UP, stack("minecraft:soul_sand", 1));
        run(1);
        assertEquals(1, items(p, null).getStackInSlot(0).func_190916_E(), "3500 + 1000 does not fit 4000");
        BlockState s = world().func_180495_p(p);
        // Each pickup call takes 1000 as a bucket of soul fluid. Three calls bring 3500 down to
        // 500, and the fourth, finding less than a bucket, returns something other than soul
        // fluid.
        for (int i = 0; i < 3; i++) assertEquals(MetalsMod.SOUL_FLUID.get(), B.SOUL_EXTRACTOR.get().func_204508_a(world(), p, s));
        assertEquals(Fluids.field_204541_a, B.SOUL_EXTRACTOR.get().func_204508_a(world(), p, s));
        assertEquals(500, tank(p).getFluidInTank(0).getAmount(), "less than a bucket stays in the tank");
        // The injector at x 1801 sits beside the extractor in the same chunk, so it shares the
        // chunk's charge and receives the extractor's output.
        BlockPos inj = machine(B.SOUL_INJECTOR.get(), TechTier.beginner, 1801);
        run(199);
        // At 1 progress a tick against cook time 200, the soul sand is used up on tick 200. The
        // 500 left plus the 1000 made all move into the injector, giving 1500 there and an empty
        // extractor tank.
        assertEquals(1, items(p, null).getStackInSlot(0).func_190916_E(), "1 a tick against cook time 200");
        run(1);
        assertTrue(items(p, null).getStackInSlot(0).func_190926_b());
        assertTrue(tank(p).getFluidInTank(0).isEmpty());
        assertEquals(MetalsMod.SOUL_FLUID.get(), tank(inj).getFluidInTank(0).getFluid());
        assertEquals(1500, tank(inj).getFluidInTank(0).getAmount());
        // The blocked first tick spent nothing, so 1000 - 800 = 200 charge paid for 200 working
        // ticks.
        assertEquals(800, charge(p).getCharge());
    }

    @Test
    void soulInjectorTakesABucketAndInjectsAMetalBlock() {
        align();
        BlockPos p = machine(B.SOUL_INJECTOR.get(), TechTier.beginner, 2000);
        charge(p).setCharge(1000);
        player().func_184611_a(Hand.MAIN_HAND, new ItemStack(MetalsMod.SOUL_FLUID_BUCKET.get()));
        // The hit is on the top face at the block's centre, matching the block placed at x 2000, z
        // 8.
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(2000.5, 65, 8.5), Direction.UP, p, false);
        // Emptying a full bucket into the tank returns CONSUME, replaces the held item and puts
        // 1000 into the tank.
        assertEquals(ActionResultType.CONSUME, B.SOUL_INJECTOR.get().func_225533_a_(world().func_180495_p(p), world(), p, player(), Hand.MAIN_HAND, hit));
        assertEquals(Items.field_151133_ar, player().func_184586_b(Hand.MAIN_HAND).func_77973_b());
        assertEquals(1000, tank(p).getFluidInTank(0).getAmount());
        insert(p, Direction.UP, stack("metalsandsouls:eruslalt_block", 2));
        // Injecting takes 200 ticks and uses the whole 1000, so on tick 200 one injected block
        // appears in output slot 1 and the tank is empty.
        run(199);
        assertTrue(items(p, null).getStackInSlot(1).func_190926_b());
        run(1);
        assertEquals(stack("metalsandsouls:eruslalt_injected_block", 1).toString(), items(p, null).getStackInSlot(1).toString());
        assertTrue(tank(p).getFluidInTank(0).isEmpty());
        run(3);
        // With no fluid, the second block stays in input slot 0.
        assertEquals(1, items(p, null).getStackInSlot(0).func_190916_E(), "no souls, no injecting");
        tank(p).fill(new FluidStack(MetalsMod.SOUL_FLUID.get(), 3500), IFluidHandler.FluidAction.EXECUTE);
        player().func_184611_a(Hand.MAIN_HAND, new ItemStack(MetalsMod.SOUL_FLUID_BUCKET.get()));
        B.SOUL_INJECTOR.get().func_225533_a_(world().func_180495_p(p), world(), p, player(), Hand.MAIN_HAND, hit);
        // A tank at 3500 has room for only 500, so none of the bucket is poured and the tank stays
        // at 3500.
        assertEquals(MetalsMod.SOUL_FLUID_BUCKET.get(), player().func_184586_b(Hand.MAIN_HAND).func_77973_b(), "a tank with room for 500 keeps the bucket full");
        assertEquals(3500, tank(p).getFluidInTank(0).getAmount());
    }

    @Test
    void feConversionTurnsChargeIntoEnergyForAReceivingNeighbour() {
        align();
        BlockPos p = at(2200, MetalsMod.FE_CONVERSION_BLOCK.get().func_176223_P());
        // got is a one-element array so that the anonymous sink can add to it.
        int[] got = {0};
        IEnergyStorage sink = new IEnergyStorage() {
            public int receiveEnergy(int max, boolean sim) { if (!sim) got[0] += max; return max; }
            public int extractEnergy(int max, boolean sim) { return 0; }
            public int getEnergyStored() { return got[0]; }
            public int getMaxEnergyStored() { return Integer.MAX_VALUE; }
            public boolean canExtract() { return false; }
            public boolean canReceive() { return true; }
        };
        // A bare tile entity is set to the east of the converter. Its type is built from nothing,
        // and it only answers the energy capability, handing out the sink.
        world().func_175690_a(p.func_177972_a(Direction.EAST), new TileEntity(new TileEntityType<>(() -> null, Set.of(), null)) {
            public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                return cap == CapabilityEnergy.ENERGY ? LazyOptional.of(() -> sink).cast() : super.getCapability(cap, side);
            }
        });
        charge(p).setCharge(479);
        run(2);
        // 479 charge is below the threshold, so two ticks move nothing.
        assertEquals(479, charge(p).getCharge(), "under 8 FE nothing moves");
        charge(p).setCharge(6000);
        run(1);
        // In one tick 100 charge leaves the chunk and 12 FE reach the sink, with none left in the
        // converter's own storage.
        assertEquals(5900, charge(p).getCharge());
        assertEquals(12, got[0]);
        assertEquals(0, ((FEConversionTileEntity) te(p)).energyStorage.getEnergyStored());
    }

    @Test
    void machinesKeepTierCountersItemsAndFluidThroughSaveAndLoad() {
        align();
        // All seven machines lie between x 2400 and 2412, one chunk, so the 1,000,000 charge set
        // on th powers every one of them.
        BlockPos th = machine(B.THERMAL_GENERATOR.get(), TechTier.elementary, 2400), wi = machine(B.WISP_GENERATOR.get(), TechTier.pre_intermediate, 2402);
        BlockPos sm = machine(B.SMELTER.get(), TechTier.elementary, 2404), in = machine(B.INFUSER.get(), TechTier.pre_intermediate, 2406);
        BlockPos ex = machine(B.SOUL_EXTRACTOR.get(), TechTier.beginner, 2408), ij = machine(B.SOUL_INJECTOR.get(), TechTier.beginner, 2410);
        BlockPos fe = at(2412, MetalsMod.FE_CONVERSION_BLOCK.get().func_176223_P());
        charge(th).setCharge(1_000_000);
        // A null direction uses the unsided handler.
        insert(th, null, new ItemStack(Items.field_151044_h, 2));
        insert(wi, null, new ItemStack(MetalsMod.ModItems.BOTTLED_WISP.get(), 2));
        insert(sm, null, stack("metalsandsouls:eruslalt_ore", 3));
        insert(in, null, stack("metalsandsouls:eruslalt_ore", 3));
        insert(ex, null, stack("minecraft:soul_sand", 2));
        tank(ex).fill(new FluidStack(MetalsMod.SOUL_FLUID.get(), 1000), IFluidHandler.FluidAction.EXECUTE);
        tank(ij).fill(new FluidStack(MetalsMod.SOUL_FLUID.get(), 1500), IFluidHandler.FluidAction.EXECUTE);
        insert(ij, null, stack("metalsandsouls:eruslalt_block", 2));
        // Three ticks leave the generators and the smelter part-way through, so the counters
        // checked below have moved from their start.
        run(3);
        for (BlockPos p : new BlockPos[]{th, wi, sm, in, ex, ij, fe}) {
            BlockState s = world().func_180495_p(p);
            CompoundNBT nbt = te(p).func_189515_b(new CompoundNBT());
            TileEntity loaded = TileEntity.func_235657_b_(s, nbt);
            // Writing the reloaded tile entity must give the same compound string, so every saved
            // field is read back. Each machine except the FE converter must also store its tier
            // name under tech_tier.
            assertEquals(nbt.toString(), loaded.func_189515_b(new CompoundNBT()).toString());
            if (p != fe) assertEquals(s.func_177229_b(TECH_TIER).name(), nbt.func_74779_i("tech_tier"));
        }
        CompoundNBT t = te(th).func_189515_b(new CompoundNBT());
        // One coal of two is burning: 32 total minus 3 ticks leaves 29, and the other coal stays
        // in the slot.
        assertEquals(29, t.func_74762_e("BurnTime"));
        assertEquals(32, t.func_74762_e("BurnTimeTotal"));
        assertEquals(1, items(reload(th), null).getStackInSlot(0).func_190916_E());
        WispGeneratorTileEntity w = (WispGeneratorTileEntity) reload(wi);
        // The wisp likewise burns from 60 to 57, with one of two left.
        assertEquals(57, w.burnTime);
        assertEquals(1, items(w, null).getStackInSlot(0).func_190916_E());
        CompoundNBT s = te(sm).func_189515_b(new CompoundNBT());
        // Three ticks at 10 a tick give 30 of 200 cook time, with all three ores still in slot 0.
        assertEquals(30, s.func_74762_e("CookTime"));
        assertEquals(200, s.func_74762_e("CookTimeTotal"));
        assertEquals(1, s.func_74762_e("HasPower"));
        assertEquals(3, items(reload(sm), null).getStackInSlot(0).func_190916_E());
        assertEquals(1000, tank(reload(ex)).getFluidInTank(0).getAmount());
        TileEntity j = reload(ij);
        assertEquals(stack("metalsandsouls:eruslalt_block", 2).toString(), items(j, null).getStackInSlot(0).toString());
        assertEquals(1500, tank(j).getFluidInTank(0).getAmount());
        // Some energy reached the converter's storage within three ticks and survives the reload.
        assertTrue(((FEConversionTileEntity) reload(fe)).energyStorage.getEnergyStored() > 0);
    }
}
