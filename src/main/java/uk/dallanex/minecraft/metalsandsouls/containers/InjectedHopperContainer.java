/*
 * Builds the slot list in the order the BaseContainer index ranges expect: five hopper slots, then
 * three inventory rows, then the hotbar. Shift-clicks between indices 0–4 and 5–40 depend on that
 * order.
 */
package uk.dallanex.minecraft.metalsandsouls.containers;

import java.util.stream.IntStream;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;

/**
 * Injected hopper menu: five hopper slots at indices 0–4, then 36 player slots at 5–40. Nothing is
 * tracked.
 */
public class InjectedHopperContainer extends BaseContainer {

	public InjectedHopperContainer(int id, PlayerInventory inv) {
		// Used when there is no tile. The lambda adds no trackers, and a new five-slot
		// ItemStackHandler holds the hopper slots' items.
		this(id, inv, container -> {}, new ItemStackHandler(5));
	}

	public InjectedHopperContainer(int id, PlayerInventory playerInventoryIn, ITrackableContainer tile, IItemHandler hopper) {
		// Input slots are 0–4 and player slots run from 5 to 40 inclusive, which rangeClosed turns
		// into 36 indices. There are no output slots.
		super(MetalsMod.INJECTED_HOPPER_CONTAINER.get(), id, tile, IntStream.range(0, 5).toArray(), 5, 40);
		for (int i = 0; i < 5; ++i) {
			this.func_75146_a(new SlotItemHandler(hopper, i, 44 + i * 18, 20));
		}

		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				// Inventory index j + i*9 + 9 covers 9–35 for the three rows above the hotbar.
				// These become container indices 5–31.
				this.func_75146_a(new Slot(playerInventoryIn, j + i * 9 + 9, 8 + j * 18, 51 + i * 18));
			}
		}

		for (int k = 0; k < 9; ++k) {
			// Hotbar inventory indices 0–8 become container indices 32–40, the end of the player
			// range.
			this.func_75146_a(new Slot(playerInventoryIn, k, 8 + k * 18, 109));
		}
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		return this.isUsableByPlayer(playerIn);
	}
}
