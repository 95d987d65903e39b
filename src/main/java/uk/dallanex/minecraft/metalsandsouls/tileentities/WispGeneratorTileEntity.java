/*
 * Runs a single-slot generator that burns only the bottled wisp item. Each lit wisp gives a fixed
 * burn of 60 units, burned down one unit per randomTick call, and each call made while burning
 * adds the tier's wisp rate to a charge capability on the containing chunk. The inventory's change
 * callback lights an idle generator as soon as its slot changes. The burn counters are saved with
 * the block and registered with open containers, and a block state property is set when burning
 * starts or stops.
 */
package uk.dallanex.minecraft.metalsandsouls.tileentities;

import javax.annotation.Nonnull;

import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.TestCap;
import uk.dallanex.minecraft.metalsandsouls.containers.BaseContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.WispGeneratorContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.sync.SyncableInt;

public class WispGeneratorTileEntity extends TieredTileEntity {

    /**
     * Burn length set from getBurnTime when the current wisp was lit, kept alongside burnTime for
     * progress display.
     */
    public int burnTimeTotal;

    /**
     * Remaining burn units; a positive value means burning.
     */
    public int burnTime;

    /**
     * One slot. While the generator is idle, any change to it calls randomTick at once, so
     * inserting a wisp starts the burn without waiting for the next scheduled call.
     */
    private ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            if(!isBurning()) {
                randomTick(techTier.getWispGenRate());
            }
            WispGeneratorTileEntity.this.func_70296_d();
        }
    };

    public WispGeneratorTileEntity(TechTier techTier) {
        super(MetalsMod.ModTileEntities.WISP_GENERATOR.get(), techTier);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction facing) {
        // While field_145846_f is false, item-handler requests get a new wrapper around slot 0 of
        // inventory on every call; other capabilities go to the parent.
        if (!this.field_145846_f && cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY){
            return LazyOptional.of(() -> new OneWayItemStackHandler.Input(this.inventory, new int[]{0})).cast();
        }
        return super.getCapability(cap, facing);
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.wisp_generator."+this.techTier.ordinal());
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // The inventory is nested under its own "Inventory" key, while the burn counters sit
        // directly on the compound.
        this.inventory.deserializeNBT(nbt.func_74775_l("Inventory"));
        this.burnTime = nbt.func_74762_e("BurnTime");
        this.burnTimeTotal = nbt.func_74762_e("BurnTimeTotal");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("BurnTime",this.burnTime);
        compound.func_74768_a("BurnTimeTotal",this.burnTimeTotal);
        compound.func_218657_a("Inventory", this.inventory.serializeNBT());
        return compound;
    }

    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new WispGeneratorContainer(id, this, playerInventory, this.inventory);
    }

    public boolean isBurning(){
        return this.burnTime > 0;
    }

    /**
     * Returns 60 for a bottled wisp in slot 0 and 0 for anything else, including an empty slot.
     * Other items therefore never light the generator and are never consumed.
     */
    private int getBurnTime() {
        int burnTime = 0;
        ItemStack fuel = inventory.getStackInSlot(0);
        if (fuel.func_77973_b() == MetalsMod.ModItems.BOTTLED_WISP.get()) {
            burnTime = 60;
        }
        return burnTime;
    }

    /**
     * Worked example: lighting sets burnTime to 60 and adds charge in that same call. The next 59
     * calls take it from 59 down to 1 and add charge each time, and the 61st drops it to 0, so one
     * wisp yields 60 additions of genRate.
     */
    public void randomTick(long genRate) {
        boolean wasBurning = isBurning();
        boolean changed = false;

        if (isBurning()) {
            this.burnTime--;
        }

        // Fuel, charge and block-state work happen only when field_72995_K is false; the decrement
        // above happens on every call.
        if(!field_145850_b.field_72995_K) {
            ItemStack fuel = inventory.getStackInSlot(0);

            if (this.isBurning() || !fuel.func_190926_b()) {

                if(!this.isBurning()) {
                    this.burnTime = getBurnTime();
                    this.burnTimeTotal = this.burnTime;

                    if(this.isBurning()) {
                        changed = true;
                        // The stack from slot 0 is changed directly with func_190918_g rather than
                        // through setStackInSlot, so the inventory callback is not fired by this
                        // step.
                        fuel.func_190918_g(1);
                    }
                }

                if(this.isBurning()) {
                    Chunk chunk = this.field_145850_b.func_175726_f(field_174879_c);
                    chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).ifPresent(testCap -> testCap.addCharge(genRate));
                }
            }

            // The block state is rewritten with flag 3 only on a transition between idle and
            // burning.
            if (wasBurning != this.isBurning()) {
                changed = true;
                field_145850_b.func_180501_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_206870_a(AbstractFurnaceBlock.field_220091_b, this.isBurning()), 3);
            }
        }

        if (changed)
        {
            this.func_70296_d();
        }
    }

    @Override
    public void addContainerTrackers(BaseContainer container) {
        // Registers burnTime, then burnTimeTotal, as getter/setter pairs so the container can read
        // and set them for syncing.
        container.track(SyncableInt.create(() -> burnTime, (p) -> burnTime = p));
        container.track(SyncableInt.create(() -> burnTimeTotal, (p) -> burnTimeTotal = p));
    }
}
