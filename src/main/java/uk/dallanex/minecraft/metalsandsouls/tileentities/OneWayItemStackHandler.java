/*
 * Wraps part of another item handler as a one-way view, so chosen slots can be exposed for
 * insertion only or extraction only. The base class maps every view slot through the slots array
 * for counts, stacks and limits. Input forwards only insertion and Output forwards only
 * extraction; each refuses the other direction.
 */
package uk.dallanex.minecraft.metalsandsouls.tileentities;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * A view of some slots of another handler that only lets items in (Input) or only out (Output).
 * Slot i of the view is slots[i] of the handler.
 */
public abstract class OneWayItemStackHandler implements IItemHandler {
    protected final IItemHandler handler;
    protected final int[] slots;

    protected OneWayItemStackHandler(IItemHandler handler, int[] slots) {
        this.handler = handler;
        this.slots = slots;
    }

    @Override
    public int getSlots() {
        return slots.length;
    }

    @Nonnull
    @Override
    public ItemStack getStackInSlot(int slot) {
        // With slots {2, 3}, view slot 1 reads handler slot 3, and a view index past the array's
        // end throws.
        return handler.getStackInSlot(slots[slot]);
    }

    @Override
    public int getSlotLimit(int slot) {
        return handler.getSlotLimit(slots[slot]);
    }

    public static class Input extends OneWayItemStackHandler {
        public Input(IItemHandler handler, int[] slots) {
            super(handler, slots);
        }

        @Nonnull
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            return handler.insertItem(slots[slot], stack, simulate);
        }

        @Nonnull
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Nothing ever leaves through an input view.
            return ItemStack.field_190927_a;
        }

        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            // Validity follows the wrapped handler's own rule for the mapped slot.
            return handler.isItemValid(slots[slot], stack);
        }
    }

    public static class Output extends OneWayItemStackHandler {
        public Output(IItemHandler handler, int[] slots) {
            super(handler, slots);
        }

        @Nonnull
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            // The whole stack is handed back, meaning nothing was accepted.
            return stack;
        }

        @Nonnull
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            return handler.extractItem(slots[slot], amount, simulate);
        }

        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            // No stack is valid here, consistent with the refused inserts.
            return false;
        }
    }
}
