package uk.dallanex.minecraft.metalsandsouls;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import uk.dallanex.minecraft.metalsandsouls.containers.BaseContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.sync.SyncableInt;
import uk.dallanex.minecraft.metalsandsouls.tileentities.OneWayItemStackHandler;
import uk.dallanex.minecraft.metalsandsouls.tileentities.TieredTileEntity;

/**
 * A two-slot machine: slot 0 takes input and slot 1 holds output. Cook progress and power are
 * mirrored to open containers through addContainerTrackers.
 */
public abstract class SimpleMachineTileEntity extends TieredTileEntity implements ITickableTileEntity {

    protected ItemStackHandler inventory = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            // Every slot change also calls the tile entity's func_70296_d, whichever handler made
            // it.
            SimpleMachineTileEntity.this.func_70296_d();
        }
    };
    protected int cookTime;
    protected int cookTimeTotal;
    protected int power;

    protected SimpleMachineTileEntity(TileEntityType<?> typeIn, TechTier techTier) {
        super(typeIn, techTier);
    }

    @Override
    public void addContainerTrackers(BaseContainer container) {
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
        // The down face only extracts from slot 1. Every other face, including a null facing, only
        // inserts into slot 0. A new wrapper is built on each call.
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
        this.inventory.deserializeNBT(nbt.func_74775_l("Inventory"));
        // Keys must match those written in func_189515_b. The int field power is stored under
        // "HasPower".
        this.power = nbt.func_74762_e("HasPower");
        this.cookTime = nbt.func_74762_e("CookTime");
        this.cookTimeTotal = nbt.func_74762_e("CookTimeTotal");
    }

    protected abstract int getCookTime();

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
        Chunk chunk = (Chunk) this.field_145850_b.func_217349_x(field_174879_c);
        // The chunk must carry TEST_CAP_CAPABILITY, or get() on the empty Optional throws. Charge
        // is only compared here, never drawn.
        return chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get().getCharge() >= requiredPower();
    }

    public boolean isCooking() {
        // Also true whenever cookingLastTick is set, even with no power or cook time left.
        return (hasPower() && this.cookTime > 0) || wasCooking();
    }

    protected boolean cookingLastTick = false;
    public boolean wasCooking() {
        return cookingLastTick;
    }

    public int requiredPower() {
        // 2 × 10^ordinal: beginner 2, elementary 20, pre_intermediate 200.
        return (int) (2 * Math.pow(10, techTier.ordinal()));
    }

    /**
     * False for an empty input, a null recipe or an empty result. An empty output slot always
     * accepts; a different item never does. Example: 60 in slot 1 plus a result of 4 fits when
     * both limits are at least 64.
     */
    protected boolean canProcess(@Nullable IRecipe<?> recipeIn) {
        if (!this.inventory.getStackInSlot(0).func_190926_b() && recipeIn != null) {
            ItemStack itemstack = recipeIn.func_77571_b();
            if (itemstack.func_190926_b()) {
                return false;
            } else {
                ItemStack itemstack1 = this.inventory.getStackInSlot(1);
                if (itemstack1.func_190926_b()) {
                    return true;
                } else if (!itemstack1.func_77969_a(itemstack)) {
                    return false;
                } else if (itemstack1.func_190916_E() + itemstack.func_190916_E() <= this.inventory.getSlotLimit(0) && itemstack1.func_190916_E() + itemstack.func_190916_E() <= itemstack1.func_77976_d()) {
                    return true;
                } else {
                    return itemstack1.func_190916_E() + itemstack.func_190916_E() <= itemstack.func_77976_d();
                }
            }
        } else {
            return false;
        }
    }

    

    /**
     * Does nothing here.
     */
    protected void PullFromTopPushToBottom() {
    }

    protected void process(@Nullable IRecipe<?> recipe) {
        if (recipe != null && this.canProcess(recipe)) {
            ItemStack itemstack = this.inventory.getStackInSlot(0);
            ItemStack itemstack1 = recipe.func_77571_b();
            ItemStack itemstack2 = this.inventory.getStackInSlot(1);
            if (itemstack2.func_190926_b()) {
                this.inventory.setStackInSlot(1, itemstack1.func_77946_l());
            } else if (itemstack2.func_77973_b() == itemstack1.func_77973_b()) {
                itemstack2.func_190917_f(itemstack1.func_190916_E());
            }

            // Exactly one input item is used per call, whatever the recipe. cookTime is not
            // touched here.
            itemstack.func_190918_g(1);
        }
    }
}
