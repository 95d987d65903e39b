/*
 * Container for the soul extractor: one machine slot at (56,25) backed by a one-slot
 * ItemStackHandler, then the player's 27 main and 9 hotbar slots. hasRecipe matches a lone stack
 * against SoulExtractorRecipe.TYPE in the player's world. Besides the cook helpers, it reads
 * tracked value 3 as a fluid amount and scales it against a fixed capacity of 4000 into a 0-to-44
 * range.
 */
package uk.dallanex.minecraft.metalsandsouls.containers;

import java.util.stream.IntStream;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.recipes.SoulExtractorRecipe;
import uk.dallanex.minecraft.metalsandsouls.tileentities.SoulExtractorTileEntity;

public class SoulExtractorConatiner extends BaseContainer {

	private final IItemHandler inventory;
	private final World world;

	public SoulExtractorConatiner(int id, PlayerInventory inv, ITrackableContainer tile) {
		this(id, tile, inv, new ItemStackHandler(1));
	}
	
	public SoulExtractorConatiner(int id, PlayerInventory inv, PacketBuffer buf) {
		this(id, inv, getTileFromBuf(buf, SoulExtractorTileEntity.class));
	}

	public SoulExtractorConatiner(int id, ITrackableContainer tile, PlayerInventory playerInventoryIn,
			IItemHandler inventoryIn) {
		// With only one machine slot, the second index array is empty and the player slots shift
		// to indices 1 to 36.
		super(MetalsMod.SOUL_EXTRACTOR_CONTAINER.get(), id, tile, new int[] {0}, new int[] {}, IntStream.rangeClosed(1, 36).toArray());
		this.inventory = inventoryIn;
		this.world = playerInventoryIn.field_70458_d.field_70170_p;
		this.func_75146_a(new SlotItemHandler(inventory, 0, 56, 25));

		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(playerInventoryIn, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (int k = 0; k < 9; ++k) {
			this.func_75146_a(new Slot(playerInventoryIn, k, 8 + k * 18, 142));
		}
	}
	
	public int getFluidAmount() {
		// Returns raw tracked value 3 with no scaling; unlike the cook helpers, it carries no
		// client-only marker.
		return this.getInt(3);
	}
	
	public int getFluidAmountScaled() {
		int amount = this.getInt(3);
		int capacity = 4000;
		// Example: 1000 of 4000 gives 1000 * 44 / 4000 = 11. Amounts above 4000 are not capped, so
		// 5000 gives 55.
		return capacity != 0 && amount != 0 ? amount * 44 / capacity : 0;
	}

	@Override
	protected boolean hasRecipe(ItemStack stack) {
		return this.world.func_199532_z().func_215371_a(SoulExtractorRecipe.TYPE, new Inventory(stack),
				this.world).isPresent();
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		return this.isUsableByPlayer(playerIn);
	}

	@OnlyIn(Dist.CLIENT)
	public int getCookProgressionScaled() {
		int cookTime = this.getInt(0);
		int cookTimeTotal = this.getInt(1);
		// Uses the same 0-to-24 scaling as the other machine containers; zero in either tracked
		// value returns 0 before any division.
		return cookTimeTotal != 0 && cookTime != 0 ? cookTime * 24 / cookTimeTotal : 0;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean hasPower() {
		return this.getInt(2) > 0;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean isCooking() {
		return this.getInt(0) > 0;
	}
}
