// Stand-in for the services library's pending result: b says whether results are forced on this thread.
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult {
    public static final ThreadLocal b = ThreadLocal.withInitial(() -> Boolean.FALSE);
}
