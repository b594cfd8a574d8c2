/*
 * Parcelable receiver for result callbacks. Writing it to a Parcel sends a binder rather than its
 * fields, so the receiving side holds a handle back to this object. onResult is an empty hook for
 * subclasses to override.
 */
package ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new ParcelableCreator(25);
    public ResultReceiverInterface mBinder;

    public void onResult(int resultCode, Bundle resultData) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The stub is created on the first write, under this object's lock, so concurrent writes
        // share one stub and later writes reuse it.
        synchronized (this) {
            if (this.mBinder == null) {
                this.mBinder = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(this.mBinder.asBinder());
        }
    }
}
