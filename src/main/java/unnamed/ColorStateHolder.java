package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Shader;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Queue;

public final class ColorStateHolder {

	public static volatile ColorStateHolder instance;
	public int currentColor;
	/**
	 * Holds a color list, a slot array or a context, depending on the constructor. currentColor
	 * holds a color, a nesting count or a queued byte total.
	 */
	public final Object colorState;
	public final Object pending;

	/**
	 * Keeps three quarters of the old value and adds a quarter of the new one, each divided
	 * separately. For a=100 and b=20: 75 + 5 = 80. An a of 0 returns b as the first value.
	 */
	public static final long combineValues(long a, long b) {
		long quarter;
		if (a == 0) {
			return b;
		}
		quarter = a / 4;
		return (quarter * 3)  + (b / 4);
	}

	/**
	 * Queues a placeholder for the given event if the queue stays below both the event count
	 * and the byte limits from {@link ClearcutFlags}. Otherwise returns {@code false}.
	 *
	 * @return {@code true} if room for the event was taken, {@code false} otherwise.
	 */
	public final boolean tryEnqueue(LogEventParcel event) {
		synchronized (this) {
			byte[] logEvent = event.payload;
			// Acts as a null check: a null payload throws NullPointerException.
			logEvent.getClass();
			int eventSize = logEvent.length;
			Queue events = (Queue) this.pending;
			// Both limits are read on every call. Using >= keeps the byte total strictly below the
			// maximum: with a limit of 1000 and 900 queued, a 100-byte event is refused.
			if (events.size() >= ClearcutFlags.instance.get().maxQueuedEvents((Context) this.colorState)
				|| this.currentColor + eventSize >= ClearcutFlags.instance.get().maxQueuedBytes((Context) this.colorState)) {
				return false;
			}
			// The queued placeholder carries no payload; only its size is added to the total.
			events.add(new QueuedEvent(null));
			this.currentColor += eventSize;
			return true;
		}
	}

	/**
	 * Returns whether a shader is set.
	 */
	public final boolean hasDrawable() {
		return pending != null;
	}

	/**
	 * Returns whether there is no shader and the color list is stateful.
	 */
	public final boolean isStatefulColor() {
		// A shader takes precedence, so with one set the color list is ignored.
		if (pending == null && colorState != null && ((ColorStateList) colorState).isStateful()) return true;

		return false;
	}

	/**
	 * Called to process drawable state changes.
	 * Returns whether the color changed to the current drawable.
	 */
	public final boolean updateColorForState(int[] state) {
		if (isStatefulColor()) {
			// The default color is used when no entry matches the state.
			int c = ((ColorStateList) colorState).getColorForState(state, ((ColorStateList) colorState).getDefaultColor());
			if (c != currentColor) {
				currentColor = c;
				return true;
			}
		}
		return false;
	}

	public final boolean hasState() {
		return hasDrawable() || currentColor != 0;
	}

	public ColorStateHolder(Shader shader, ColorStateList state, int color) {
		pending = shader;
		colorState = state;
		currentColor = color;
	}

	public ColorStateHolder() {
		colorState = new SparseArray<>();
		currentColor = 0;
		// Identity-based, so equal but distinct objects count as separate members.
		pending = Collections.newSetFromMap(new IdentityHashMap<>());
	}

	public ColorStateHolder(Context context) {
		this.currentColor = 0;
		pending = new ArrayDeque();
		colorState = context;
	}

	/**
	 * Retrieves or creates the {@link PoolSlot} stored under the given key.
	 *
	 * @param id key of the slot
	 * @return The corresponding {@link PoolSlot}, never null.
	 */
	public final PoolSlot getOrCreateSlot(int id) {
		SparseArray<PoolSlot> pools = (SparseArray<PoolSlot>) colorState;
		PoolSlot slot = pools.get(id);
		if (slot == null) {
			slot = new PoolSlot();
			pools.put(id, slot);
		}
		return slot;
	}

	/**
	 * Increments the counter.
	 */
	public final void incrementNesting() {
		currentColor += 1;
	}

	/**
	 * Decrements the counter.
	 */
	public final void decrementNesting() {
		currentColor -= 1;
	}

	/**
	 * Adjusts the capacity of a given slot. Note that if there are extra items, they
	 * will be discarded in this method.
	 *
	 * @param targetCapacity desired capacity for the specified slot.
	 */
	public final void setSlotCapacity(int id, int targetCapacity) {
		PoolSlot s = getOrCreateSlot(id);
		s.capacity = targetCapacity;

		// Trim trailing items beyond the new capacity
		ArrayList<Object> items = s.items;

		// Removes from the end, so the earliest items are kept.
		while (items.size() > targetCapacity) {
			items.remove(items.size() - 1);
		}
	}

}
