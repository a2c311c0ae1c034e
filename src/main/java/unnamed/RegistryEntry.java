/*
 * Pairs a key with an owner object. unregister treats the owner as a ResultRegistry and the key as
 * a String, and removes that key from the registry's maps and saved bundle.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

public final class RegistryEntry {
    public final Object key;
    public final Object registry;

    public RegistryEntry() {
        throw null;
    }

    /**
     * Entries built by the other constructors fail the casts here with ClassCastException.
     */
    public final void unregister() {
        ResultRegistry reg = (ResultRegistry) this.registry;
        List keys = reg.launchedKeys;
        Object search = this.key;
        boolean containsKey = keys.contains(search);
        // A key still in launchedKeys keeps its request-code mapping in both directions; only a
        // key not in that list frees both mappings.
        if (!containsKey) {
            Integer code = (Integer) reg.keyToRequestCode.remove(search);
            if (code != null) {
                reg.requestCodeToKey.remove(code);
            }
        }
        reg.keyToCallback.remove(search);

        Map pending = reg.parsedPendingResults;
        boolean hasPending = pending.containsKey(search);
        if (hasPending) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + (String) search + ": " + pending.get(search));
            pending.remove(search);
        }

        // Results saved in the Bundle are checked separately from the parsed map, so a pending
        // result is logged and dropped in either place.
        Bundle bundle = reg.pendingResults;
        String strKey = (String) search;
        boolean hasResult = bundle.containsKey(strKey);
        if (hasResult) {
            Log.w("ActivityResultRegistry",
                    "Dropping pending result for request " + strKey + ": " + (ResultData) CompatUtil.getParcelable(bundle, strKey, ResultData.class));
            bundle.remove(strKey);
        }

        LifecycleObserverHolder container = (LifecycleObserverHolder) reg.keyToLifecycleContainers.get(search);
        if (container != null) {
            container.clearObservers();
            reg.keyToLifecycleContainers.remove(search);
        }
    }

    /**
     * Stores the layout params as key and the view in the registry slot, whatever the slot's name
     * suggests.
     */
    public RegistryEntry(FrameLayout.LayoutParams params, View view) {
        this.key = params;
        this.registry = view;
    }

    public RegistryEntry(OptionsAdapter adapter, SliderViewHolder holder) {
        this.key = holder;
        this.registry = adapter;
    }

    public RegistryEntry(OptionsAdapter adapter, ListViewHolder payload) {
        this.registry = adapter;
        this.key = payload;
    }

    public RegistryEntry(ResultRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }
}
