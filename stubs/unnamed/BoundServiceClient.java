// Stand-in for the services-library client of a bound host service: what a subclass
// names (service id, start action, descriptor, features, minimum host version) and its Binder
// interface. The host's service is not on these machines.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class BoundServiceClient {
    protected final Context context;
    protected final Looper looper;
    protected final int serviceId;
    protected final ServiceClientSettings settings;
    protected final ConnectionListener connectionListener;
    protected final ConnectionFailureListener failureListener;

    protected BoundServiceClient(Context context, Looper looper, int serviceId, ServiceClientSettings settings,
            ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public abstract int getMinApkVersion();

    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public Feature[] getFeatures() {
        return new Feature[0];
    }
}
