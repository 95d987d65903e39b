package uk.dallanex.minecraft.metalsandsouls.containers.sync;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

/**
 * An int read and written through a getter and a setter, remembering the value last sent.
 */
public class SyncableInt {

	private final IntSupplier getter;
	private final IntConsumer setter;
	private int lastSent;
	private boolean sent;

	private SyncableInt(IntSupplier getter, IntConsumer setter) {
		this.getter = getter;
		this.setter = setter;
	}

	public static SyncableInt create(IntSupplier getter, IntConsumer setter) {
		return new SyncableInt(getter, setter);
	}

	public int get() {
		return this.getter.getAsInt();
	}

	public void set(int value) {
		this.setter.accept(value);
	}

	/**
	 * True when the value differs from the one last sent, or was never sent; the value is then
	 * taken as sent.
	 */
	public boolean checkAndClearChanged() {
		int value = this.get();
		boolean changed = !this.sent || value != this.lastSent;
		this.lastSent = value;
		this.sent = true;
		return changed;
	}
}
