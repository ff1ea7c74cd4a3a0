/*
 * Base class for a Binder client proxy. createRequestParcel starts a request tagged with the
 * advertising-id service interface token, and transactAndRead sends it to the remote binder and
 * returns the reply. The request parcel is recycled in every path, while the returned reply
 * belongs to the caller, who must recycle it.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AbstractProxy implements IInterface {
    public final IBinder remote;

    public AbstractProxy(IBinder remote) {
        this.remote = remote;
    }

    public final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return obtain;
    }

    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            remote.transact(code, data, obtain, 0);
            // Rethrows any exception that the remote side wrote into the reply, before the caller
            // reads any values.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            // The reply is recycled before rethrowing, since the caller never receives it.
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
