// Stand-in for an R8-merged Parcelable.Creator (raw type, as ipc.ResultReceiver.CREATOR needs)
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ipc.ResultReceiver;

public final class ParcelableCreator implements Parcelable.Creator {
    // Only kind 25 (ipc.ResultReceiver) is used in this project.
    public ParcelableCreator(int kind) {
    }

    // The rebuilt receiver keeps the sender's binder, so writing it again passes the same binder on.
    @Override
    public Object createFromParcel(Parcel in) {
        IBinder binder = in.readStrongBinder();
        ResultReceiver receiver = new ResultReceiver();
        receiver.mBinder = () -> binder;
        return receiver;
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultReceiver[size];
    }
}
