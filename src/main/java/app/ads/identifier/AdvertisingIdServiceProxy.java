/*
 * Implements the advertising-id calls over the binder. Each method builds a tagged request and
 * sends it with its own transaction code: 1 for getId, 2 for setOptOutEnabled, 6 for
 * isLimitAdTrackingEnabled. It then reads one value from the reply and recycles the reply.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends AbstractProxy implements AdvertisingIdService {
    public AdvertisingIdServiceProxy(IBinder remote) {
        super(remote);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel requestParcel = createRequestParcel();
        Parcel transactAndRead = transactAndRead(1, requestParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final boolean setOptOutEnabled(boolean isEnabled) throws RemoteException {
        Parcel requestParcel = createRequestParcel();
        // The flag is written as an int, 1 for true and 0 for false, after the interface token.
        requestParcel.writeInt(isEnabled ? 1 : 0);
        Parcel transactAndRead = transactAndRead(2, requestParcel);
        // Any nonzero int in the reply counts as true.
        boolean z = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return z;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        // The request carries only the interface token.
        Parcel transactAndRead = transactAndRead(6, createRequestParcel());
        boolean z = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return z;
    }
}
