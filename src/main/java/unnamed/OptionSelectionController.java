/*
 * Tracks which option of a fixed list is selected, and which one matches the adapter's selection
 * type, for a RecyclerView showing those options. setSelectionType must run first, since it
 * creates the OptionAdapter that the change methods notify. On each change, both the new row and
 * the old row are refreshed by index. selectOption also tells every registered SelectionListener
 * about the new choice. State changes happen under this object's monitor.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import java.util.Collections;
import java.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class OptionSelectionController {
    public final Set<SelectionListener> listeners;
    public final ImmutableList options;
    public final RecyclerView recyclerView;
    public final int checkmarkPlace;
    private final Optional emojiWallpaperGM3Manager;
    /**
     * Option matching the adapter's selection type. It is written by OptionAdapter during binding
     * and by setPendingOption.
     */
    volatile EmojiOption pendingOption;
    /**
     * Option currently chosen, set by selectOption or, while still null, by the first matching row
     * bound. Both option fields are volatile but are written and compared under this object's
     * monitor.
     */
    volatile EmojiOption selectedOption;
    /**
     * Null until setSelectionType runs. setPendingOption and selectOption call notifyItemChanged
     * on it, so they need setSelectionType to have run first.
     */
    OptionAdapter adapter;

    public OptionSelectionController(RecyclerView recyclerView, ImmutableList options, int checkmarkPlace, Optional emojiWallpaperGM3Manager) {
        this.listeners = Collections.synchronizedSet(new HashSet());
        this.recyclerView = recyclerView;
        this.options = options;
        this.checkmarkPlace = checkmarkPlace;
        this.emojiWallpaperGM3Manager = emojiWallpaperGM3Manager;
    }

    /**
     * Returns a builder with checkmarkPlace 1 and an empty manager already set, so only the
     * RecyclerView and the options are still required.
     */
    public static OptionSelectionBuilder builder() {
        OptionSelectionBuilder builder = new OptionSelectionBuilder();
        builder.setCheckmarkPlace(1);
        builder.setEmojiManager(Optional.empty());
        return builder;
    }

    public final synchronized void addListener(SelectionListener listener) {
        listeners.add(listener);
    }

    public final void setSelectionType(OptionQuery selectionType) {
        // Each call builds and installs a new OptionAdapter, replacing the previous one.
        recyclerView.setAdapter(adapter = new OptionAdapter(this, selectionType, emojiWallpaperGM3Manager));
    }

    public final synchronized void removeListener(SelectionListener listener) {
        listeners.remove(listener);
    }

    public final synchronized void setPendingOption(EmojiOption option) {
        // Options outside the list are logged and ignored, and pendingOption stays unchanged.
        if (!containsOption(option)) {
            Log.w("OptionSelectionController", "The applied option is not in the current option list");
            return;
        }
        EmojiOption option2 = pendingOption;
        pendingOption = option;
        // Both the new row and the previous row are refreshed, so each redraws with its current
        // state.
        adapter.notifyItemChanged(options.indexOf(option));
        if (option2 != null) {
            adapter.notifyItemChanged(options.indexOf(option2));
        }
    }

    public final void selectOption(EmojiOption option) {
        synchronized (this) {
            if (containsOption(option)) {
                EmojiOption option3 = selectedOption;
                selectedOption = option;
                adapter.notifyItemChanged(options.indexOf(option));
                if (option3 != null) {
                    adapter.notifyItemChanged(options.indexOf(option3));
                }
                HashSet hashSet;
                EmojiOption option2;
                synchronized (this) {
                    // Listeners are copied under the monitor and notified from the copy. The
                    // nested block re-enters a monitor already held, so the callbacks still run
                    // while it is held.
                    hashSet = new HashSet(listeners);
                    option2 = selectedOption;
                }
                if (!hashSet.isEmpty()) {
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        ((SelectionListener) it.next()).onOptionSelected(option2);
                    }
                }
                return;
            }
            // An unknown option only logs a warning. No state changes and no listener is called.
            Log.w("OptionSelectionController", "The selected option is not in the current option list");
        }
    }

    public final boolean containsOption(EmojiOption option) {
        // Membership uses the list's contains, which compares by equals.
        return options.contains(option);
    }

    public final synchronized boolean hasNoListeners() {
        return listeners.isEmpty();
    }
}
