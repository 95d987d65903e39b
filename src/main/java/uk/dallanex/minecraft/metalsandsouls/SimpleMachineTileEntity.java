/*
 * Runs a two-slot processing machine: slot 0 takes input and slot 1 collects results. On each
 * server tick it looks up a recipe of getRecipeType() for slot 0, spends chunk charge and advances
 * progress. Power comes from the TestCap capability of the chunk the machine stands in, checked
 * against a tier-based threshold. Progress, total time and a 0/1 power flag are mirrored to open
 * containers and written to NBT under matching keys. After processing, the tick sets the block's
 * furnace property to isCooking() and then calls the PullFromTopPushToBottom hook.
 */
package uk.dallanex.minecraft.metalsandsouls;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.block.BlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import uk.dallanex.minecraft.metalsandsouls.containers.BaseContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.sync.SyncableInt;
import uk.dallanex.minecraft.metalsandsouls.tileentities.OneWayItemStackHandler;
import uk.dallanex.minecraft.metalsandsouls.tileentities.TieredTileEntity;

public abstract class SimpleMachineTileEntity extends TieredTileEntity implements ITickableTileEntity {

    /**
     * Any change to either slot calls func_70296_d on the outer tile entity, the same call the
     * tick makes when its state changes.
     */
    protected ItemStackHandler inventory = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            SimpleMachineTileEntity.this.func_70296_d();
        }
    };
    /**
     * Progress toward the current item. It resets to 0 after each finished item, and also whenever
     * the machine is unpowered, has an empty input or cannot process.
     */
    protected int cookTime;
    // 200, the cook time when no recipe matches, until the first finished item sets it
    protected int cookTimeTotal = 200;
    /**
     * This is 1 when the chunk had enough charge on the last server tick and 0 otherwise. It is an
     * int so that SyncableInt can sync it and it can be saved as "HasPower".
     */
    protected int power;

    protected SimpleMachineTileEntity(TileEntityType<?> typeIn, TechTier techTier) {
        super(typeIn, techTier);
    }

    @Override
    public void addContainerTrackers(BaseContainer container) {
        // Each pair gives the container a reader and a writer for one field, so a screen can show
        // progress and power.
        container.track(SyncableInt.create(()-> this.cookTime , value -> this.cookTime = value));
        container.track(SyncableInt.create(()-> this.cookTimeTotal , value -> this.cookTimeTotal = value));
        container.track(SyncableInt.create(()-> this.power , value -> this.power = value));
    }

    public int getCookTimeTotal() {
        return this.cookTimeTotal;
    }

    public int getRemaingCookTime() {
        return this.cookTime;
    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction facing) {
        // Unless field_145846_f is set, item automation gets a one-way view of the inventory, and
        // any face other than DOWN, including a null face, counts as an input face. A new wrapper
        // is built each time the LazyOptional is resolved.
        if (!this.field_145846_f && cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // export from slot 1
            if(facing == Direction.DOWN)
                return LazyOptional.of(()-> new OneWayItemStackHandler.Output(this.inventory, new int[]{1})).cast();
            // import to slot 0
            return LazyOptional.of(()-> new OneWayItemStackHandler.Input(this.inventory, new int[]{0})).cast();
        }
        return super.getCapability(cap, facing);
    }


    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // These keys must match the ones written in func_189515_b.
        this.inventory.deserializeNBT(nbt.func_74775_l("Inventory"));
        this.power = nbt.func_74762_e("HasPower");
        this.cookTime = nbt.func_74762_e("CookTime");
        this.cookTimeTotal = nbt.func_74762_e("CookTimeTotal");
    }

    /**
     * The tick reads this each time an item finishes, and the value becomes cookTimeTotal for the
     * next item.
     */
    protected abstract int getCookTime();

    // the recipes the shared tick looks up for slot 0
    protected abstract IRecipeType<? extends IRecipe<IInventory>> getRecipeType();

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("HasPower", this.power);
        compound.func_74768_a("CookTime", this.cookTime);
        compound.func_74768_a("CookTimeTotal", this.cookTimeTotal);
        compound.func_218657_a("Inventory", this.inventory.serializeNBT());

        return compound;
    }



    public boolean hasPower() {
        // Reads the charge of the chunk at this machine's position through TestCap.
        // resolve().get() expects the capability to be attached, because Optional.get throws on an
        // empty result.
        Chunk chunk = (Chunk) this.field_145850_b.func_217349_x(field_174879_c);
        return chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get().getCharge() >= requiredPower();
    }

    /**
     * Through cookingLastTick this is true after any tick that made progress, even if that tick's
     * spend took the charge below the threshold.
     */
    public boolean isCooking() {
        return (hasPower() && this.cookTime > 0) || wasCooking();
    }

    protected boolean cookingLastTick = false;
    public boolean wasCooking() {
        return cookingLastTick;
    }

    /**
     * The threshold is 2 × 10^ordinal: 2 for beginner, 20 for elementary and 200 for
     * pre_intermediate. A working tick still spends only 1.
     */
    public int requiredPower() {
        return (int) (2 * Math.pow(10, techTier.ordinal()));
    }

    /**
     * This needs a non-empty input, a recipe and a non-empty result; the output must then be
     * empty, or hold the same item with room. Example: an output of 60 plus a result of 1 gives
     * 61, which passes when the slot-0 limit and the stack limit are 64.
     */
    protected boolean canProcess(@Nullable IRecipe<?> recipeIn) {
        if (!this.inventory.getStackInSlot(0).func_190926_b() && recipeIn != null) {
            ItemStack result = recipeIn.func_77571_b();
            if (result.func_190926_b()) {
                return false;
            } else {
                ItemStack output = this.inventory.getStackInSlot(1);
                if (output.func_190926_b()) {
                    return true;
                } else if (!output.func_77969_a(result)) {
                    return false;
                } else if (output.func_190916_E() + result.func_190916_E() <= this.inventory.getSlotLimit(0) && output.func_190916_E() + result.func_190916_E() <= output.func_77976_d()) {
                    return true;
                } else {
                    // This is reached when the sum exceeds the slot-0 limit or the output's own
                    // max stack size; the result's max stack size decides instead.
                    return output.func_190916_E() + result.func_190916_E() <= result.func_77976_d();
                }
            }
        } else {
            return false;
        }
    }

    

    protected void PullFromTopPushToBottom() {
    }

    /**
     * This re-checks canProcess, so a null or blocked recipe does nothing. Only an empty slot 1,
     * or one holding the result's item, receives the result, and the input stack is then reduced
     * by func_190918_g(1) in either case.
     */
    protected void process(@Nullable IRecipe<?> recipe) {
        if (recipe != null && this.canProcess(recipe)) {
            ItemStack input = this.inventory.getStackInSlot(0);
            ItemStack result = recipe.func_77571_b();
            ItemStack output = this.inventory.getStackInSlot(1);
            if (output.func_190926_b()) {
                this.inventory.setStackInSlot(1, result.func_77946_l());
            } else if (output.func_77973_b() == result.func_77973_b()) {
                output.func_190917_f(result.func_190916_E());
            }

            input.func_190918_g(1);
        }
    }

    /**
     * This runs on both sides, but only the server (field_72995_K false) changes state; hasPower
     * is read first on either side.
     */
    public void func_73660_a() {
        boolean powered = hasPower();
        boolean changed = false;

        if (!this.field_145850_b.field_72995_K) {
            // power mirrors powered as 0/1 and counts as a change only when it flips.
            if (power != (powered?1:0)){
                power = powered?1:0;
                changed = true;
            }
            if (powered && !inventory.getStackInSlot(0).func_190926_b()) {
                // The lookup sees the whole two-slot inventory through RecipeWrapper. No match
                // gives null, which canProcess rejects, so the machine takes the reset branch.
                IRecipe<?> recipe = this.field_145850_b.func_199532_z().func_215371_a(getRecipeType(), new RecipeWrapper(inventory), this.field_145850_b).orElse(null);
                if (this.canProcess(recipe)) {
                    Chunk chunk = (Chunk) this.field_145850_b.func_217349_x(this.field_174879_c);
                    // One unit is taken from the chunk on every tick that makes progress, whatever
                    // the tier.
                    chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get().addCharge(-1);

                    // each tier adds 10^tier of progress per tick; leftover progress finishes further items
                    double currentCookTime = Math.pow(10D,techTier.ordinal());
                    // The test is strictly greater, so when progress exactly equals the remaining
                    // time the else branch finishes the item. Example: pre_intermediate adds 100
                    // with cookTime at 150 of 200. 50 is used and one item finishes; if
                    // getCookTime() gives 20, then 50 / 20 = 2 more items are made, and the 10
                    // left over is dropped.
                    if (currentCookTime> cookTimeTotal -cookTime){
                        currentCookTime -= cookTimeTotal -cookTime;
                        cookTime = 0;
                        cookTimeTotal = getCookTime();
                        this.process(recipe);
                        changed = true;
                        int maxItemsToCook = (int)(currentCookTime/ cookTimeTotal);
                        cookingLastTick=true;
                        // Each extra item is checked with canProcess, so the loop stops early once
                        // the output fills or the input runs out.
                        for (int i = 0; i<maxItemsToCook && canProcess(recipe); i++){
                            this.process(recipe);
                        }
                    }else{
                        // Example: beginner adds 1 per tick, so the default total of 200 takes 200
                        // ticks.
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
                    // Losing the match, or the ability to process, throws away all progress on the
                    // current item.
                    cookTime = 0;
                    cookingLastTick=false;
                }
            } else {
                cookTime = 0;
                cookingLastTick=false;
            }

            // Brings the block's AbstractFurnaceBlock.field_220091_b property in line with
            // isCooking(), and writes a new state only when the two differ.
            if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(AbstractFurnaceBlock.field_220091_b) != isCooking()) {
                changed = true;
                field_145850_b.func_180501_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_206870_a(AbstractFurnaceBlock.field_220091_b, isCooking()), 3);
            }


            // This is empty here; a subclass can override it, and it runs last on every server
            // tick.
            PullFromTopPushToBottom();
        }

        // The tick calls func_70296_d only when an item finished, power flipped or the block state
        // changed.
        if (changed) {
            this.func_70296_d();
        }
    }
}
