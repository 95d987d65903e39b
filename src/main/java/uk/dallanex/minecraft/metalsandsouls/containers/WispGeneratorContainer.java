/*
 * Gives the wisp generator menu three constructors: from a tile, from a network buffer that names
 * the tile's position, or from a tile with an explicit item handler. All three end in
 * ThermalGeneratorContainer's constructor with the wisp container type from MetalsMod.
 */
package uk.dallanex.minecraft.metalsandsouls.containers;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.tileentities.WispGeneratorTileEntity;

/**
 * Wisp generator menu: the thermal generator's layout and burn gauge on its own container type.
 */
public class WispGeneratorContainer extends ThermalGeneratorContainer {

	public WispGeneratorContainer(final int id, final PlayerInventory inv, final ITrackableContainer tile) {
		// When no handler is given, a new one-slot handler holds the menu's item.
		this(id, tile, inv, new ItemStackHandler(1));
	}

	public WispGeneratorContainer(final int id, final PlayerInventory inv, final PacketBuffer buf) {
		// Client path. getTileFromBuf reads the position from the buffer and casts the client
		// world's tile entity there. The tile at that spot must be a WispGeneratorTileEntity for
		// the cast to succeed.
		this(id, inv, getTileFromBuf(buf, WispGeneratorTileEntity.class));
	}

	public WispGeneratorContainer(final int id, final ITrackableContainer tile, final PlayerInventory playerInventoryIn,
			final IItemHandler inventoryIn) {
		super(MetalsMod.WISP_GENERATOR_CONTAINER.get(), id, tile, playerInventoryIn, inventoryIn);
	}
}
