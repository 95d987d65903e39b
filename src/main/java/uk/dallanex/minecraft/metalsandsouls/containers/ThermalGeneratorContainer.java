/*
 * Container for the thermal generator: one machine slot at (56,53) on a one-slot ItemStackHandler,
 * followed by the player's 27 main and 9 hotbar slots. The protected constructor holds the layout
 * and takes the ContainerType; the public constructors fix that type to
 * MetalsMod.POWER_GEN_CONTAINER. Tracked values 0 and 1 feed burnStatus, isBurning and
 * getBurnLeftScaled, which ThermalGenScreen calls to draw the flame and its hover text.
 */
package uk.dallanex.minecraft.metalsandsouls.containers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.tileentities.ThermalGeneratorTileEntity;

public class ThermalGeneratorContainer extends BaseContainer {

	private final IItemHandler inventory;
	private final World        world;

	public ThermalGeneratorContainer(final int id, final PlayerInventory inv, final ITrackableContainer tile) {
		this(id, tile, inv, new ItemStackHandler(1));
	}

	public ThermalGeneratorContainer(final int id, final PlayerInventory inv, final PacketBuffer buf) {
		this(id, inv, getTileFromBuf(buf, ThermalGeneratorTileEntity.class));
	}

	public ThermalGeneratorContainer(final int id, final ITrackableContainer tile, final PlayerInventory playerInventoryIn,
			final IItemHandler inventoryIn) {
		this(MetalsMod.POWER_GEN_CONTAINER.get(), id, tile, playerInventoryIn, inventoryIn);
	}

	// Shared with WispGeneratorContainer, which has the same layout on its own type.
	protected ThermalGeneratorContainer(final ContainerType<?> type, final int id, final ITrackableContainer tile,
			final PlayerInventory playerInventoryIn, final IItemHandler inventoryIn) {
		// Unlike the other containers, this passes 1 and 36 rather than arrays; they agree with
		// the player slots added below, which occupy indices 1 to 36.
		super(type, id, tile, new int[] { 0 }, 1, 36);
		this.inventory = inventoryIn;
		this.world = playerInventoryIn.field_70458_d.field_70170_p;
		this.func_75146_a(new SlotItemHandler(this.inventory, 0, 56, 53));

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
	public boolean func_75145_c(final PlayerEntity playerIn) {
		return this.isUsableByPlayer(playerIn);
	}

	public ITextComponent burnStatus() {
		// Builds text of the form value0/value1, such as "120/200", with no scaling.
		return new StringTextComponent(this.getInt(0) + "/" + this.getInt(1));
	}

	@OnlyIn(Dist.CLIENT)
	public int getBurnLeftScaled() {
		int burnTimeTotal = this.getInt(1);
		if (burnTimeTotal == 0) {
			// A zero total falls back to 200 to avoid dividing by zero. Example: 100 of 200 gives
			// 100 * 13 / 200 = 6.
			burnTimeTotal = 200;
		}

		return this.getInt(0) * 13 / burnTimeTotal;
	}

	public boolean isBurning() {
		return this.getInt(0) > 0;
	}
}
