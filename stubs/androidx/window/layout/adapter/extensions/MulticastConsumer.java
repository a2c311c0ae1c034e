// Stand-in for the window library's consumer that hands the last layout info to its listeners.
package androidx.window.layout.adapter.extensions;

import androidx.window.extensions.layout.WindowLayoutInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class MulticastConsumer {
    private final List<Consumer<WindowLayoutInfo>> listeners = new ArrayList<>();
    private WindowLayoutInfo last;

    public synchronized void accept(WindowLayoutInfo info) {
        last = info;
        for (Consumer<WindowLayoutInfo> listener : listeners) {
            // Passed on unconverted; the library first translates it into its own layout info.
            listener.accept(info);
        }
    }

    public synchronized void addListener(Consumer<WindowLayoutInfo> listener) {
        listeners.add(listener);
        if (last != null) {
            listener.accept(last);
        }
    }
}
