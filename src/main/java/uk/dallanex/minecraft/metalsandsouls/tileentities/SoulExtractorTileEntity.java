/*
 * Runs a tiered machine that turns one input item at a time into soul fluid, stores it in a
 * 4000-unit tank and pushes it out to neighbouring fluid handlers. Each tick, func_73660_a checks
 * the chunk's TestCap charge through hasPower and looks up a SoulExtractorRecipe for the single
 * slot. It then advances cookTime by 10^ordinal and calls process when progress reaches
 * cookTimeTotal, spending one charge per cooking tick. Progress, the power flag and the tank
 * amount are saved by func_189515_b, restored by func_230337_a_ and mirrored to open containers by
 * addContainerTrackers.
 */
package uk.dallanex.minecraft.metalsandsouls.tileentities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.TestCap;
import uk.dallanex.minecraft.metalsandsouls.blocks.AbstractTieredBlock;
import uk.dallanex.minecraft.metalsandsouls.containers.BaseContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.SoulExtractorConatiner;
import uk.dallanex.minecraft.metalsandsouls.containers.sync.SyncableInt;
import uk.dallanex.minecraft.metalsandsouls.fluids.SingleTankFluidHandler;
import uk.dallanex.minecraft.metalsandsouls.recipes.SoulExtractorRecipe;

public class SoulExtractorTileEntity extends TieredTileEntity implements ITickableTileEntity
{
    /**
     * Progress toward cookTimeTotal; the tick sets it back to 0 when the input has no processable
     * recipe.
     */
    protected int cookTime;
    protected int cookTimeTotal = getCookTime();
    /**
     * Held as 0 or 1 rather than a boolean so it can be saved with the other ints and tracked by a
     * SyncableInt.
     */
    protected int power;

    private ItemStackHandler inventory = new ItemStackHandler(1){
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            SoulExtractorTileEntity.this.func_70296_d();
        }
    };
    /**
     * The 4000 capacity caps how much output canProcess allows before the push step at the end of
     * the tick has to drain the tank.
     */
    private final IFluidHandler fluids = new SingleTankFluidHandler(4000, this::func_70296_d);


    public SoulExtractorTileEntity(TechTier techTier)
    {
        super(MetalsMod.ModTileEntities.SOUL_EXTRACTOR.get(), techTier);
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        return new TranslationTextComponent("container.soul_extractor."+techTier.ordinal());
    }

    @Override
    public void func_230337_a_(final BlockState blockState, final CompoundNBT compoundNBT) {
        super.func_230337_a_(blockState, compoundNBT);
        // inventory.deserializeNBT is given the root compound, so the save side must write the
        // inventory's tags into that same compound, beside HasPower, CookTime, CookTimeTotal and
        // Souls.
        inventory.deserializeNBT(compoundNBT);
        this.power = compoundNBT.func_74762_e("HasPower");
        this.cookTime = compoundNBT.func_74762_e("CookTime");
        this.cookTimeTotal = compoundNBT.func_74762_e("CookTimeTotal");
        // For a tank that already holds fluid, the saved amount is set on the stack that
        // getFluidInTank returns. An empty tank gets a fresh SOUL_FLUID stack of that amount, so
        // any loaded amount counts as soul fluid.
        if (!fluids.getFluidInTank(0).isEmpty()){
            fluids.getFluidInTank(0).setAmount(compoundNBT.func_74762_e("Souls"));
        }else{
            fluids.fill(new FluidStack(MetalsMod.SOUL_FLUID.get(), compoundNBT.func_74762_e("Souls")), IFluidHandler.FluidAction.EXECUTE);
        }
    }

    @Override
    public CompoundNBT func_189515_b(final CompoundNBT compoundNBT) {
        super.func_189515_b(compoundNBT);
        compoundNBT.func_74768_a("HasPower", this.power);
        compoundNBT.func_74768_a("CookTime", this.cookTime);
        compoundNBT.func_74768_a("CookTimeTotal", this.cookTimeTotal);
        compoundNBT.func_197643_a(inventory.serializeNBT());
        compoundNBT.func_74768_a("Souls", fluids.getFluidInTank(0).getAmount());

        return compoundNBT;
    }


    @Nullable
    @Override
    public Container createMenu(final int id, final PlayerInventory playerInventory, final PlayerEntity playerEntity)
    {
        return new SoulExtractorConatiner(id,this,playerInventory,inventory);
    }

    public boolean hasPower(){
        Chunk chunk = (Chunk) this.field_145850_b.func_217349_x(this.field_174879_c);
        // The charge lives on the chunk at this position. The machine counts as powered while that
        // charge is at least requiredPower, even though a cooking tick spends only 1.
        return chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get().getCharge()>=requiredPower();
    }
    public boolean isCooking(){
        // Parsed as (hasPower && cookTime > 0) || wasCooking, so a machine that cooked on the last
        // tick counts as cooking whatever its power.
        return hasPower()&&cookTime>0||wasCooking();
    }
    protected boolean cookingLastTick = false;
    public boolean wasCooking(){
        return cookingLastTick;
    }
    public int requiredPower(){
        // The threshold for hasPower is 2 at ordinal 0, 20 at ordinal 1 and 200 at ordinal 2.
        return (int)(2*Math.pow(10D,techTier.ordinal()));
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction facing)
    {
        // Each call wraps the same handler in a new LazyOptional, whatever the facing; both
        // handlers are offered only while field_145846_f is false.
        if (!field_145846_f && cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            return LazyOptional.of(() -> inventory).cast();
        }
        if (!field_145846_f && cap == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
            return LazyOptional.of(() -> fluids).cast();
        }
        return super.getCapability(cap, facing);
    }

    public boolean canProcess(SoulExtractorRecipe recipe) {
        if (inventory.getStackInSlot(0).func_190926_b()||recipe == null||(!recipe.isValid(inventory.getStackInSlot(0)))) {
            return false;
        } else {
            // The whole output must fit. With 3500 held, a 500 output passes (4000 >= 4000) and a
            // 600 output fails, so process never asks the tank to take more than it has room for.
            return (fluids.getTankCapacity(0)>=fluids.getFluidInTank(0).getAmount()+recipe.getFluidOutput().getAmount());
        }
    }

    // consumes one input item and adds the recipe's fluid to the tank
    public void process(SoulExtractorRecipe recipe) {
        // Callers check canProcess first, and the tick checks it again before each extra item,
        // since each call uses up input and fills the tank.
        inventory.extractItem(0,1,false);
        fluids.fill(recipe.getFluidOutput(), IFluidHandler.FluidAction.EXECUTE);
    }

    @Override
    public void func_73660_a()
    {
        // Read once for the power flag and the cooking decision; isCooking further down queries
        // the charge again after this tick's unit was spent.
        boolean powered = hasPower();
        boolean changed = false;
        if (!this.field_145850_b.field_72995_K) {
            // Set again below only on a tick that cooks.
            cookingLastTick = false;

            // The flag and changed are updated only on a transition, so steady power alone never
            // sets changed.
            if (power != (powered?1:0)){
                power = powered?1:0;
                changed = true;
            }

            // Unpowered or empty ticks leave cookTime untouched, so progress pauses instead of
            // resetting.
            if(powered) {
                if (!inventory.getStackInSlot(0).func_190926_b()) {
                    // No match gives null, which canProcess rejects before any charge is spent.
                    SoulExtractorRecipe recipe = this.field_145850_b.func_199532_z().func_215371_a(SoulExtractorRecipe.TYPE, new RecipeWrapper(inventory), this.field_145850_b).orElse(null);
                    if (this.canProcess(recipe)) {
                        Chunk chunk = (Chunk) this.field_145850_b.func_217349_x(this.field_174879_c);
                        chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get().addCharge(-1);

                        // each tier adds 10^tier of progress per tick; leftover progress finishes further items
                        double currentCookTime = Math.pow(10D,techTier.ordinal());
                        // At ordinal 1, 10 per tick against 200 takes 20 ticks per item. At
                        // ordinal 3, one tick from cookTime 0 finishes 1 + 800/200 = 5 items.
                        if (currentCookTime> cookTimeTotal -cookTime){
                            // This is the progress left over after the current item finishes; the
                            // part below cookTimeTotal is dropped when cookTime restarts at 0. At
                            // ordinal 3 from cookTime 50, 850 is left, 4 more items run and 50 is
                            // lost.
                            currentCookTime -= cookTimeTotal -cookTime;
                            cookTime = 0;
                            cookTimeTotal = getCookTime();
                            this.process(recipe);
                            changed = true;
                            cookingLastTick=true;
                            int maxItemsToCook = (int)(currentCookTime/ cookTimeTotal);
                            // Extra items stop early once canProcess fails, for example when the
                            // input runs out or the tank cannot take another output.
                            for (int i = 0; i<maxItemsToCook && canProcess(recipe); i++){
                                this.process(recipe);
                            }
                        }else{
                            // The compound assignment narrows the double back to int. Because the
                            // test above is strict, ordinal 1 at cookTime 190 lands here, reaches
                            // exactly 200 and finishes the item.
                            cookTime += currentCookTime;
                            cookingLastTick=true;
                            if (cookTime>= cookTimeTotal) {
                                cookTime = 0;
                                cookTimeTotal = getCookTime();
                                this.process(recipe);
                                changed = true;
                            }
                        }
                    } else {
                        // A filled slot whose recipe cannot run, including a tank without room,
                        // discards progress.
                        cookTime = 0;
                        cookingLastTick=false;
                    }
                }
            }

            // Runs after cookingLastTick is settled, so the block's LIT property follows this
            // tick's result; the state is written only when it differs.
            if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(AbstractTieredBlock.LIT) != this.isCooking()) {
                changed = true;
                field_145850_b.func_180501_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_206870_a(AbstractTieredBlock.LIT, this.isCooking()), 3);
            }

            // push souls into neighbouring fluid handlers
            if (fluids.getFluidInTank(0).getAmount() > 0) {
                for (Direction direction : Direction.values()) {
                    TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(direction));
                    if (te != null) {
                        te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY).ifPresent((handler) -> {
                            // Each neighbour is offered up to 1000 per tick. The simulated drain
                            // sizes the offer, and the real drain then removes only what
                            // handler.fill accepted.
                            FluidStack stack = fluids.drain(1000, IFluidHandler.FluidAction.SIMULATE);
                            fluids
                                    .drain(handler.fill(stack, IFluidHandler.FluidAction.EXECUTE),
                                            IFluidHandler.FluidAction.EXECUTE);
                        });
                    }
                }
            }
        }
        if (changed){
            this.func_70296_d();
        }
    }
    private int getCookTime()
    {
        // A fixed value, so cookTimeTotal is 200 after every reset here, and the tier only changes
        // how fast cookTime grows.
        return 200;
    }

    @Override
    public void addContainerTrackers(BaseContainer container){
        // Mirrors the four ints an open container shows. The tank setter repeats the load logic,
        // so an empty tank on the receiving side is filled with SOUL_FLUID.
        container.track(SyncableInt.create(() -> cookTime, (value) -> cookTime = value));
        container.track(SyncableInt.create(() -> cookTimeTotal, (value) -> cookTimeTotal = value));
        container.track(SyncableInt.create(() -> power, (value) -> power = value));
        container.track(SyncableInt.create(() -> fluids.getFluidInTank(0).getAmount(), (value) ->
        {
            if (!fluids.getFluidInTank(0).isEmpty()){
                fluids.getFluidInTank(0).setAmount(value);
            }else {
                fluids.fill(new FluidStack(MetalsMod.SOUL_FLUID.get(), value), IFluidHandler.FluidAction.EXECUTE);
            }
        }));
    }

}
