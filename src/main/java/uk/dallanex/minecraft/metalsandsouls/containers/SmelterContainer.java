/*
 * Container for a smelter: one input slot at (56,25), one output slot at (116,35), then the
 * player's 27 main and 9 hotbar slots. hasRecipe accepts a stack when the lookup through
 * world.func_199532_z() finds an IRecipeType.field_222150_b match for it alone. The client helpers
 * turn tracked values 0 to 2 into progress and state flags. It registers under
 * MetalsMod.FURNACE_CONTAINER and resolves a SmelterTileEntity from the buffer on the PacketBuffer
 * path.
 */
package uk.dallanex.minecraft.metalsandsouls.containers;

import java.util.stream.IntStream;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.tileentities.SmelterTileEntity;

public class SmelterContainer extends BaseContainer {

	private final IItemHandler furnaceInventory;
	private final World world;

	public SmelterContainer(int id, PlayerInventory inv, ITrackableContainer tile) {
		this(id, tile, inv, new ItemStackHandler(2));
	}
	
	public SmelterContainer(int id, PlayerInventory inv, PacketBuffer buf) {
		this(id, inv, getTileFromBuf(buf, SmelterTileEntity.class));
	}

	public SmelterContainer(int id, ITrackableContainer tile, PlayerInventory playerInventoryIn,
			IItemHandler furnaceInventoryIn) {
		super(MetalsMod.FURNACE_CONTAINER.get(), id, tile, new int[] {0}, new int[] {1}, IntStream.rangeClosed(2, 37).toArray());
		this.furnaceInventory = furnaceInventoryIn;
		this.world = playerInventoryIn.field_70458_d.field_70170_p;
		this.func_75146_a(new SlotItemHandler(furnaceInventory, 0, 56, 25));
		this.func_75146_a(new SlotItemHandler(furnaceInventory, 1, 116, 35));

		// Rows 0 to 2 map to player inventory indices 9 to 35, placed 18 pixels apart. For i = 1
		// and j = 4, the index is 22 at x 80, y 102.
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(playerInventoryIn, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		// Hotbar indices 0 to 8 sit in one row at y 142, below the main grid whose last row is at
		// y 120.
		for (int k = 0; k < 9; ++k) {
			this.func_75146_a(new Slot(playerInventoryIn, k, 8 + k * 18, 142));
		}
	}

	@Override
	protected boolean hasRecipe(ItemStack stack) {
		// The stack is wrapped in a one-slot Inventory, so only recipes matching that single item
		// are found.
		return this.world.func_199532_z().func_215371_a(IRecipeType.field_222150_b, new Inventory(stack), this.world)
				.isPresent();
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		return this.isUsableByPlayer(playerIn);
	}

	@OnlyIn(Dist.CLIENT)
	public int getCookProgressionScaled() {
		int cookTime = this.getInt(0);
		int cookTimeTotal = this.getInt(1);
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
