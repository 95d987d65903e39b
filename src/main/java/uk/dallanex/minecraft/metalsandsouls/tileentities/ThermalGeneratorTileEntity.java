/*
 * Runs a single-slot fuel generator: fuel in the slot is burned down one unit per randomTick call,
 * and each call made while burning adds the tier's thermal rate to a charge capability on the
 * containing chunk. The item handler's change callback starts a burn as soon as fuel reaches an
 * idle generator. burnTime and burnTimeTotal are saved with the block and registered with open
 * containers. A block state property is rewritten whenever burning starts or stops.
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
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import software.bernie.geckolib.manager.TileEntityAnimationManager;
import software.bernie.geckolib.tileentity.IAnimatedTileEntity;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.TestCap;
import uk.dallanex.minecraft.metalsandsouls.containers.BaseContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.ThermalGeneratorContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.sync.SyncableInt;

public class ThermalGeneratorTileEntity extends TieredTileEntity implements IAnimatedTileEntity {

    /**
     * Only slot 0 exists. A content change runs randomTick while idle, so newly inserted fuel
     * lights at once. When randomTick later sets the slot through setStackInSlot, burnTime is
     * already positive, so this callback does not call it again.
     */
    protected ItemStackHandler items = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            if(!isBurning()) {
                randomTick(techTier.getThermalGenRate());
            }
            ThermalGeneratorTileEntity.this.func_70296_d();
        }
    };

    /**
     * Burn length assigned when the current fuel was lit, kept so containers can show progress
     * against burnTime.
     */
    public int burnTimeTotal;

    /**
     * Remaining burn units; a positive value means burning, and each randomTick call lowers it by
     * one before doing anything else.
     */
    public int burnTime;

    TileEntityAnimationManager animationManager = new TileEntityAnimationManager();

    public ThermalGeneratorTileEntity(TechTier techTier) {
        super(MetalsMod.ModTileEntities.THERMAL_GENERATOR.get(), techTier);
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.thermal_generator." + techTier.ordinal());
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction facing) {
        // While field_145846_f is false, item-handler requests get a new wrapper around slot 0 of
        // items on every call; other capabilities fall through to the parent.
        if (!this.field_145846_f && cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY){
            return LazyOptional.of(() -> new OneWayItemStackHandler.Input(this.items, new int[]{0})).cast();
        }
        return super.getCapability(cap, facing);
    }

    private int getBurnTime() {
        // Forge's burn time for the slot's stack, divided by 50 with integer division. A stack
        // reporting 1600 gives 32, and anything under 50 gives 0, which leaves the generator idle
        // and the fuel untouched.
        return ForgeHooks.getBurnTime(items.getStackInSlot(0)) / 50;
    }

    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new ThermalGeneratorContainer(id, this, playerInventory, this.items);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // The handler reads its tags straight from the block's compound, matching the write below,
        // which passes them to func_197643_a on that same compound rather than nesting them under
        // a key.
        items.deserializeNBT(nbt);
        burnTime = nbt.func_74762_e("BurnTime");
        burnTimeTotal = nbt.func_74762_e("BurnTimeTotal");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("BurnTime",burnTime);
        compound.func_74768_a("BurnTimeTotal",burnTimeTotal);
        compound.func_197643_a(items.serializeNBT());
        return compound;
    }

    public boolean isBurning(){
        return burnTime > 0;
    }

    /**
     * The decrement comes first, so a generator at burnTime 1 reaches 0 and, with fuel present,
     * relights within the same call with no idle gap. Charge is added once per call while burning,
     * after any relight, so a fuel giving burnTime N yields N additions of genRate.
     */
    public void randomTick(long genRate) {
        boolean wasBurning = isBurning();
        boolean changed = false;

        if (isBurning()) {
            this.burnTime--;
        }

        // Everything that reads or changes the fuel, charge or block state runs only when
        // field_72995_K is false; the decrement above runs on every call.
        if(!field_145850_b.field_72995_K) {
            ItemStack fuel = items.getStackInSlot(0);

            if (this.isBurning() || !fuel.func_190926_b()) {

                if(!this.isBurning()) {
                    burnTime = getBurnTime();
                    burnTimeTotal = burnTime;

                    if(this.isBurning()) {
                        changed = true;
                        // Fuel with a container item has the whole slot replaced by that item.
                        // Other fuel loses one item, and once it is used up the slot is set again
                        // through setStackInSlot, which fires the handler callback.
                        if (fuel.hasContainerItem()) {
                            items.setStackInSlot(0,fuel.getContainerItem());
                        } else {
                            if (!fuel.func_190926_b()) {
                                fuel.func_190918_g(1);
                                if (fuel.func_190926_b()) {
                                    items.setStackInSlot(0,fuel.getContainerItem());
                                }
                            }
                        }
                    }
                }

                if(this.isBurning()) {
                    Chunk chunk = this.field_145850_b.func_175726_f(field_174879_c);
                    chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).ifPresent(testCap -> testCap.addCharge(genRate));
                }
            }

            // The block state is rewritten with flag 3 only when burning actually starts or stops,
            // not on every call.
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
    public TileEntityAnimationManager getAnimationManager() {
        return animationManager;
    }

    @Override
    public void addContainerTrackers(BaseContainer container) {
        // Getter/setter pairs let the container read these fields for syncing and write received
        // values back into them.
        container.track(SyncableInt.create(() -> burnTime, (p) -> burnTime = p));
        container.track(SyncableInt.create(() -> burnTimeTotal, (p) -> burnTimeTotal = p));
    }
}
