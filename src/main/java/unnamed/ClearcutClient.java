/*
 * Connects to the clearcut logger service over a bound binder and wraps that binder in a
 * ClearcutLoggerServiceProxy. BoundServiceClient receives the looper, settings and listeners from
 * the constructor. The overrides supply the interface descriptor, the start action, the minimum
 * version and the features. createServiceInterface turns each binder into the proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client for making requests to the ClearcutLoggerService.
 */
public final class ClearcutClient extends BoundServiceClient {
    /**
     * Creates a client for the Clearcut logger service.
     */
    public ClearcutClient(Context context, Looper looper, ServiceClientSettings clientSettings,
                          ConnectionListener connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        // The value 40, the settings and both listeners are passed to BoundServiceClient
        // unchanged.
        super(context, looper, 40, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null rather than a proxy around nothing.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the service lives in this process; that
        // object is reused if it is already a proxy, otherwise the raw binder is wrapped.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
        if (iInterface instanceof ClearcutLoggerServiceProxy) {
            return (ClearcutLoggerServiceProxy) iInterface;
        }
        return new ClearcutLoggerServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must stay identical to the descriptor queried in createServiceInterface and passed by
        // ClearcutLoggerServiceProxy.
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }

    @Override
    public final Feature[] getFeatures() {
        return new Feature[]{ClearcutFeatures.baseFeature, ClearcutFeatures.extendedFeature};
    }
}
