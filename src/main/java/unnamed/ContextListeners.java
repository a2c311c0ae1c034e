/*
 * Pairs a Context with a listener list and a volatile initialized flag, so the flag's writes are
 * visible across threads. The constructor's getClass call makes a null context throw
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ContextListeners {
    public final ArrayList listeners;
    public volatile boolean initialized;
    public final Context context;

    public ContextListeners(Context context) {
        context.getClass();
        this.context = context;
        this.listeners = new ArrayList();
    }
}
