/*
 * Binds a raw binder to the clearcut logger service descriptor for calls through ServiceProxyBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ClearcutLoggerServiceProxy extends ServiceProxyBase implements IInterface {
    public ClearcutLoggerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    }
}
