// Stand-in for the services-library base of a Binder proxy: the remote binder and its descriptor.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceProxyBase implements IInterface {
    protected final IBinder remote;
    protected final String descriptor;

    protected ServiceProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
