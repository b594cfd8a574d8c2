/*
 * Client-side binder proxy for a remote Custom Tabs service. Each call writes the interface token
 * and its arguments into pooled parcels, makes a synchronous transaction with a fixed code, and
 * rethrows any remote exception. It then reads an int reply as a boolean. binder must be set
 * before any call.
 */
package customtabs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import browser.SessionCallback;

public final class CustomTabsServiceProxy implements CustomTabsService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final boolean newSession(SessionCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // Code 3 selects the new-session call; flags 0 makes the call block until the reply
            // arrives.
            this.binder.transact(3, data, reply, 0);
            // Throws if the remote side reported an exception, before the result int is read.
            reply.readException();
            return 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            // The single argument is a long of 0, sent under code 2.
            data.writeLong(0L);
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            return 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
