// Stand-in for androidx.core IResultReceiver.Stub: the binder that hands results to its ResultReceiver
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ResultReceiverStub extends Binder implements ResultReceiverInterface {
    private final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver receiver) {
        this.receiver = receiver;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // Transaction 1 is IResultReceiver.send(int resultCode, Bundle resultData).
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int resultCode = data.readInt();
        Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        receiver.onResult(resultCode, resultData);
        return true;
    }
}
