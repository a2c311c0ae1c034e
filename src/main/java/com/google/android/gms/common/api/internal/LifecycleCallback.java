package com.google.android.gms.common.api.internal;

import unnamed.LifecycleFragment;
import unnamed.LifecycleHost;

public class LifecycleCallback {
    /**
     * Not supported in the SDK; always throws.
     */
    private static LifecycleFragment getChimeraLifecycleFragmentImpl(LifecycleHost host) {
        throw new IllegalStateException("Method not available in SDK.");
    }
}
