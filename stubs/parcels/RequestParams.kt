// Stand-in for play-services-appset: AppSetIdRequestParams, the parcelable sent with the id request
package parcels

import android.os.Parcel
import android.os.Parcelable

class RequestParams(private val version: Any?, private val packageName: Any?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(version)
        dest.writeValue(packageName)
    }

    override fun describeContents() = 0
}
