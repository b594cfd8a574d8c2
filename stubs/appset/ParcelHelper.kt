// Stand-in for play-services-appset: SafeParcel writer holder, touched before a parcelable is written
package appset

object ParcelHelper {
    @JvmField val flags = 0
}
