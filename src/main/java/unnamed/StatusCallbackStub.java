/*
 * Binder stub for the clearcut logger callbacks interface. dispatchTransact decodes the incoming
 * parcel by transaction code and forwards only two codes: 1 to onStatusFailure and 8 to
 * onStatusResult. Both hooks throw by default, so a subclass overrides the one it expects. Codes 2
 * to 7 and 9 read their arguments fully and then throw UnsupportedOperationException; any other
 * code returns false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class StatusCallbackStub extends BinderStub implements IInterface {
    public StatusCallbackStub() {
        super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
    }

    public void onStatusResult(Status status) {
        // Throws when a code-8 transaction reaches a subclass that did not override this hook.
        throw new UnsupportedOperationException();
    }

    public void onStatusFailure(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected final boolean dispatchTransact(int nCode, Parcel data, Parcel reply) {
        Status status;

        // Each case reads arguments in the order the caller wrote them, and checkConsumed runs
        // before any handling.
        switch (nCode) {
            case 1:
                status = (Status) ParcelCodec.createTyped(data, Status.CREATOR);
                ParcelCodec.checkConsumed(data);
                onStatusFailure(status);
                return true;
            case 2:
                status = (Status) ParcelCodec.createTyped(data, Status.CREATOR);
                ParcelCodec.checkConsumed(data);
                throw new UnsupportedOperationException();
            case 3:
                status = (Status) ParcelCodec.createTyped(data, Status.CREATOR);
                // Codes 3 and 5 carry a long after the Status, which must be read for
                // checkConsumed to reach the end.
                data.readLong();
                ParcelCodec.checkConsumed(data);
                throw new UnsupportedOperationException();
            case 4:
                status = (Status) ParcelCodec.createTyped(data, Status.CREATOR);
                ParcelCodec.checkConsumed(data);
                throw new UnsupportedOperationException();
            case 5:
                status = (Status) ParcelCodec.createTyped(data, Status.CREATOR);
                data.readLong();
                ParcelCodec.checkConsumed(data);
                throw new UnsupportedOperationException();
            case 6:
                status = (Status) ParcelCodec.createTyped(data, Status.CREATOR);
                // Code 6 adds a typed array of LogEventParcel after the Status.
                LogEventParcel[] persistableBundleParcelables = (LogEventParcel[]) data.createTypedArray(LogEventParcel.CREATOR);
                ParcelCodec.checkConsumed(data);
                throw new UnsupportedOperationException();
            case 7:
                // Code 7 carries a DataHolder in place of a Status.
                var dataHolder = (DataHolder) ParcelCodec.createTyped(data, DataHolder.CREATOR);
                ParcelCodec.checkConsumed(data);
                throw new UnsupportedOperationException();
            case 8:
                status = (Status) ParcelCodec.createTyped(data, Status.CREATOR);
                ParcelCodec.checkConsumed(data);
                onStatusResult(status);
                return true;
            case 9:
                status = (Status) ParcelCodec.createTyped(data, Status.CREATOR);
                ParcelCodec.checkConsumed(data);
                throw new UnsupportedOperationException();
            default:
                // Returning false reports the transaction code as unhandled by this stub.
                return false;
        }
    }
}
