/*
 * Runs a five-slot hopper that moves items between the tile entities directly above and below it.
 * On each server tick it asks each neighbour for an item-handler capability on the facing side and
 * hands both handlers to moveOne. moveOne moves at most one item per call, and simulates the move
 * first. One stack handler backs the capability on every side, the player's menu and the NBT saved
 * under Inventory.
 */
package uk.dallanex.minecraft.metalsandsouls.tileentities;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.containers.BaseContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.ITrackableContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.InjectedHopperContainer;

/**
 * A five-slot hopper. Each server tick it pulls one item from the item handler above and pushes one
 * item into the item handler below.
 */
public class InjectedHopperTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider, ITrackableContainer {

    /**
     * Any slot change marks the tile entity dirty, so the world saves the new contents.
     */
    private final ItemStackHandler items = new ItemStackHandler(5) {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            InjectedHopperTileEntity.this.func_70296_d();
        }
    };

    public InjectedHopperTileEntity() {
        super(MetalsMod.INJECTED_HOPPER_TILE_ENTITY.get());
    }

    @Override
    public void func_73660_a() {
        // Client copies skip the transfer entirely.
        if (this.field_145850_b.field_72995_K) {
            return;
        }
        // The block above is asked through its bottom face, the block below through its top face.
        handlerAt(this.field_174879_c.func_177984_a(), Direction.DOWN).ifPresent(above -> moveOne(above, this.items));
        // Pulling from above runs before this push, so an item taken from above can leave downward
        // in the same tick.
        handlerAt(this.field_174879_c.func_177977_b(), Direction.UP).ifPresent(below -> moveOne(this.items, below));
    }

    private LazyOptional<IItemHandler> handlerAt(BlockPos pos, Direction side) {
        TileEntity te = this.field_145850_b.func_175625_s(pos);
        // A position without a tile entity gives an empty optional, so plain blocks are skipped.
        return te == null ? LazyOptional.empty() : te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side);
    }

    /**
     * Moves a single item from the first source slot that has one the target fully accepts.
     */
    private static void moveOne(IItemHandler from, IItemHandler to) {
        // Source slots are tried from 0 upward, and target slots likewise; the first pair that
        // takes the item wins.
        for (int i = 0; i < from.getSlots(); i++) {
            ItemStack one = from.extractItem(i, 1, true);
            if (one.func_190926_b()) {
                continue;
            }
            for (int j = 0; j < to.getSlots(); j++) {
                // A target slot is chosen only when a simulated insert leaves nothing over, and
                // only then is the item really extracted and inserted.
                if (to.insertItem(j, one, true).func_190926_b()) {
                    // For example, with source slot 0 empty and slot 1 holding coal, and target
                    // slot 0 full of stone and slot 1 empty, one coal moves to target slot 1.
                    to.insertItem(j, from.extractItem(i, 1, false), false);
                    return;
                }
            }
        }
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction facing) {
        if (!this.field_145846_f && cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // Every side gets the same five slots, with no input or output restriction.
            return LazyOptional.of(() -> this.items).cast();
        }
        return super.getCapability(cap, facing);
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.injected_hopper");
    }

    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new InjectedHopperContainer(id, playerInventory, this, this.items);
    }

    // The hopper has no counters to track; its menu only checks the player can still reach it.
    @Override
    public void addContainerTrackers(BaseContainer container) {
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // Reads the same Inventory key that func_189515_b writes.
        this.items.deserializeNBT(nbt.func_74775_l("Inventory"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_218657_a("Inventory", this.items.serializeNBT());
        return compound;
    }
}
