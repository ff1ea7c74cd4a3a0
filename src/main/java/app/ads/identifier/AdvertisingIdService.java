/*
 * Declares the three binder calls made on the advertising-id service. Each call can throw
 * RemoteException when the remote call fails.
 */
package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setOptOutEnabled(boolean value) throws RemoteException;
}
