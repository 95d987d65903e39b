package uk.dallanex.minecraft.metalsandsouls.containers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.PacketDistributor;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.containers.sync.SyncableInt;
import uk.dallanex.minecraft.metalsandsouls.network.container.PacketUpdateContainer;
import uk.dallanex.minecraft.metalsandsouls.network.container.PacketUpdateContainerBatch;

/**
 * Menu whose slots fall into input, output and player groups (by container index), and which
 * mirrors the values its ITrackableContainer tracks to every listening player.
 */
public abstract class BaseContainer extends Container {

	private final ITrackableContainer tile;
	private final int[] inputSlots;
	private final int[] outputSlots;
	private final int[] playerSlots;
	private final List<SyncableInt> trackedInts = new ArrayList<>();
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	protected BaseContainer(ContainerType<?> type, int id, ITrackableContainer tile, int[] inputSlots, int[] outputSlots,
			int[] playerSlots) {
		super(type, id);
		this.tile = tile;
		this.inputSlots = inputSlots;
		this.outputSlots = outputSlots;
		this.playerSlots = playerSlots;
		tile.addContainerTrackers(this);
	}

	protected BaseContainer(ContainerType<?> type, int id, ITrackableContainer tile, int[] inputSlots, int firstPlayerSlot,
			int lastPlayerSlot) {
		this(type, id, tile, inputSlots, new int[0], IntStream.rangeClosed(firstPlayerSlot, lastPlayerSlot).toArray());
	}

	/**
	 * Reads the BlockPos the server wrote and returns the client world's tile entity there.
	 */
	public static <T extends ITrackableContainer> T getTileFromBuf(PacketBuffer buf, Class<T> type) {
		return type.cast(Minecraft.func_71410_x().field_71441_e.func_175625_s(buf.func_179259_c()));
	}

	public void track(SyncableInt value) {
		this.trackedInts.add(value);
	}

	public int getInt(int index) {
		return this.trackedInts.get(index).get();
	}

	/**
	 * Called on the client with a value the server sent.
	 */
	public void setInt(int index, int value) {
		this.trackedInts.get(index).set(value);
	}

	/**
	 * As for vanilla's machines: usable while the tile entity is still the one at its position and
	 * the player is within 8 blocks of the block's centre.
	 */
	protected boolean isUsableByPlayer(PlayerEntity player) {
		TileEntity te = (TileEntity) this.tile;
		BlockPos pos = te.func_174877_v();
		return te.func_145831_w().func_175625_s(pos) == te
				&& player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
	}

	protected boolean hasRecipe(ItemStack stack) {
		return true;
	}

	@Override
	public void func_75132_a(IContainerListener listener) {
		// Added first, so the changes sent as the listener joins reach this player too.
		if (listener instanceof ServerPlayerEntity) {
			this.players.add((ServerPlayerEntity) listener);
		}
		super.func_75132_a(listener);
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		List<Integer> changed = new ArrayList<>();
		for (int i = 0; i < this.trackedInts.size(); ++i) {
			if (this.trackedInts.get(i).checkAndClearChanged()) {
				changed.add(i);
			}
		}
		if (changed.isEmpty()) {
			return;
		}
		Object message;
		if (changed.size() == 1) {
			message = new PacketUpdateContainer(this.field_75152_c, changed.get(0), this.getInt(changed.get(0)));
		} else {
			int[] indices = changed.stream().mapToInt(Integer::intValue).toArray();
			int[] values = changed.stream().mapToInt(this::getInt).toArray();
			message = new PacketUpdateContainerBatch(this.field_75152_c, indices, values);
		}
		for (ServerPlayerEntity player : this.players) {
			MetalsMod.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
		}
	}

	/**
	 * Shift-click: machine slots empty into the player slots (hotbar end first); player slots fill the
	 * input slots, only with items the machine has a recipe for.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		Slot slot = this.field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d()) {
			return ItemStack.field_190927_a;
		}
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		if (contains(this.playerSlots, index)) {
			if (!this.hasRecipe(stack) || !this.mergeInto(stack, this.inputSlots)) {
				return ItemStack.field_190927_a;
			}
		} else if (!(contains(this.inputSlots, index) || contains(this.outputSlots, index))
				|| !this.func_75135_a(stack, this.playerSlots[0], this.playerSlots[this.playerSlots.length - 1] + 1, true)) {
			return ItemStack.field_190927_a;
		}
		if (stack.func_190926_b()) {
			slot.func_75215_d(ItemStack.field_190927_a);
		} else {
			slot.func_75218_e();
		}
		return copy;
	}

	private boolean mergeInto(ItemStack stack, int[] slots) {
		boolean moved = false;
		for (int i = 0; i < slots.length && !stack.func_190926_b(); ++i) {
			moved |= this.func_75135_a(stack, slots[i], slots[i] + 1, false);
		}
		return moved;
	}

	private static boolean contains(int[] slots, int index) {
		return IntStream.of(slots).anyMatch(i -> i == index);
	}
}
