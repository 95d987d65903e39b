/*
 * Container for the soul injector: input slot 0 at (56,25) and output slot 1 at (116,35) on a
 * two-slot ItemStackHandler, then the player's 36 slots at indices 2 to 37. hasRecipe matches a
 * single stack against SoulInjectorRecipe.TYPE in the player's world. The helpers read tracked
 * values 0 to 3: cook progress from 0 and 1, the hasPower flag from 2, and a fluid amount from 3
 * scaled against a fixed 4000.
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
import uk.dallanex.minecraft.metalsandsouls.recipes.SoulInjectorRecipe;
import uk.dallanex.minecraft.metalsandsouls.tileentities.SoulInjectorTileEntity;

public class SoulInjectorConatiner extends BaseContainer {

	private final IItemHandler inventory;
	private final World world;

	public SoulInjectorConatiner(int id, PlayerInventory inv, ITrackableContainer tile) {
		this(id, tile, inv, new ItemStackHandler(2));
	}
	
	public SoulInjectorConatiner(int id, PlayerInventory inv, PacketBuffer buf) {
		// The tile is resolved from the buffer as a SoulInjectorTileEntity, then the container is
		// built with a fresh handler, as in the constructor above.
		this(id, inv, getTileFromBuf(buf, SoulInjectorTileEntity.class));
	}

	public SoulInjectorConatiner(int id, ITrackableContainer tile, PlayerInventory playerInventoryIn,
			IItemHandler inventoryIn) {
		super(MetalsMod.SOUL_INJECTOR_CONTAINER.get(), id, tile, new int[] {0}, new int[] {1}, IntStream.rangeClosed(2, 37).toArray());
		this.inventory = inventoryIn;
		this.world = playerInventoryIn.field_70458_d.field_70170_p;
		this.func_75146_a(new SlotItemHandler(inventory, 0, 56, 25));
		this.func_75146_a(new SlotItemHandler(inventory, 1, 116, 35));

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
		return this.world.func_199532_z().func_215371_a(SoulInjectorRecipe.TYPE, new Inventory(stack),
				this.world).isPresent();
	}
	
	public int getFluidAmount() {
		return this.getInt(3);
	}
	
	public int getFluidAmountScaled() {
		int amount = this.getInt(3);
		int capacity = 4000;
		// Scales the amount into 0 to 44 on a fixed capacity of 4000; for example, 3000 gives 33.
		// Only a zero amount takes the early 0 branch.
		return capacity != 0 && amount != 0 ? amount * 44 / capacity : 0;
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
		// True only for a positive value 2; zero or negative values read as no power.
		return this.getInt(2) > 0;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean isCooking() {
		return this.getInt(0) > 0;
	}
}
