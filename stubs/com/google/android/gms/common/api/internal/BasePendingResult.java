// Stand-in for the services-library pending result: b tells, per thread, whether results are delivered at once.
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult {
    public static final ThreadLocal<Boolean> b = ThreadLocal.withInitial(() -> Boolean.FALSE);
}
