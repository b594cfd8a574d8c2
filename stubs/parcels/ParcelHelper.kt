// Stand-in for play-services-basement: parcel writer of binder handles
package parcels

import android.os.Parcel
import wrappers.ObjectHandle

object ParcelHelper {
    @JvmStatic
    fun writeStrongInterface(parcel: Parcel, handle: ObjectHandle) {
        parcel.writeStrongBinder(handle)
    }
}
