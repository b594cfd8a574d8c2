/*
 * Bundles the device and app identifiers sent with an ad request, along with their creation times,
 * scopes and limit-tracking flags, into one data class whose every field defaults to null.
 */
package ads.request

import g3.b_2
import kotlin.jvm.JvmField

/**
 * Being a data class, its equality and copy cover all fifteen constructor fields. The v1 creation
 * time is kept in both milliseconds and seconds, and nothing here converts one to the other.
 */
data class PersonallyIdentifiableInformation (
    @b_2("pvid")
    @JvmField
    var appSetId: String? = null,

    @b_2("pvid_s")
    @JvmField
    var appSetIdScope: Int? = null,

    @b_2("paidv1_id_android")
    @JvmField
    var perAppIdV1: String? = null,

    @b_2("paidv1_creation_time_android")
    @JvmField
    var paidV1CreationTimeMilliseconds: Long? = null,

    @b_2("paidv1_creation_time_android_seconds")
    @JvmField
    var paidV1CreationTimeSeconds: Long? = null,

    @b_2("paidv2_id_android")
    @JvmField
    var perAppIdV2: String? = null,

    @b_2("paidv2_creation_time_android")
    @JvmField
    var paidV2CreationTimeMilliseconds: Long? = null,

    @b_2("paidv2_user_option_android")
    @JvmField
    var paidV2UserOption: Boolean? = null,

    @b_2("paidv2_pub_option_android")
    @JvmField
    var paidV2PubOption: Boolean? = null,

    @b_2("rdid")
    @JvmField
    var adId: String? = null,

    @b_2("is_lat")
    @JvmField
    var isLimitedAdTracking: Boolean? = null,

    @b_2("idtype")
    @JvmField
    var idTypeParameter: String? = null,

    @b_2("adsid")
    @JvmField
    var adsId: String? = null,

    @b_2("afai")
    @JvmField
    var amazonFireAdId: String? = null,

    @b_2("is_afai_lat")
    @JvmField
    var isAmazonFireAdIdLimitAdTracking: Boolean? = null,
) {
}
