/*
 * Container for an infuser: an input slot at (56,25) and an output slot at (116,35), followed by
 * the player's 27 main slots and 9 hotbar slots. hasRecipe checks a single stack against
 * InfuserRecipe.INFUSER_RECIPE_TYPE, using the world read from the player. The client-only helpers
 * turn values read through getInt into progress and state. The PacketBuffer constructor resolves
 * the tile with getTileFromBuf before reaching the main constructor.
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
import uk.dallanex.minecraft.metalsandsouls.recipes.InfuserRecipe;
import uk.dallanex.minecraft.metalsandsouls.tileentities.InfuserTileEntity;

public class InfuserContainer extends BaseContainer {

	private final IItemHandler furnaceInventory;
	private final World world;

	public InfuserContainer(int id, PlayerInventory inv, ITrackableContainer tile) {
		// The slots are backed by a fresh two-slot ItemStackHandler created here, not by a handler
		// taken from tile.
		this(id, tile, inv, new ItemStackHandler(2));
	}

	public InfuserContainer(int id, PlayerInventory inv, PacketBuffer buf) {
		this(id, inv, getTileFromBuf(buf, InfuserTileEntity.class));
	}

	public InfuserContainer(int id, ITrackableContainer tile, PlayerInventory playerInventoryIn,
			IItemHandler furnaceInventoryIn) {
		// The index arrays follow the order of the slot additions below: 0 is the input slot, 1
		// the output slot, and 2 to 37 the 36 player slots.
		super(MetalsMod.INFUSER_CONTAINER.get(), id, tile, new int[] { 0 }, new int[] { 1 },
				IntStream.rangeClosed(2, 37).toArray());
		this.furnaceInventory = furnaceInventoryIn;
		this.world = playerInventoryIn.field_70458_d.field_70170_p;
		this.func_75146_a(new SlotItemHandler(furnaceInventory, 0, 56, 25));
		this.func_75146_a(new SlotItemHandler(furnaceInventory, 1, 116, 35));

		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(playerInventoryIn, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (int k = 0; k < 9; ++k) {
			this.func_75146_a(new Slot(playerInventoryIn, k, 8 + k * 18, 142));
		}
	}

	@Override
	protected boolean hasRecipe(ItemStack stack) {
		return this.world.func_199532_z().func_215371_a(InfuserRecipe.INFUSER_RECIPE_TYPE, new Inventory(stack),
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
		// Gives integer progress from 0 to 24 while tracked value 0 does not exceed value 1. Zero
		// in either value returns 0 and also avoids dividing by zero. Example: 50 of 200 gives 50
		// * 24 / 200 = 6.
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
