/*
 * Holds one snapshot of inspector state as a read-only value: eighteen constructor values plus
 * five properties set in the init block, each tagged with a b_2 string key. Equality, hashing and
 * the string form all use the same nineteen values (the constructor values and plugin), so equal
 * objects always hash alike.
 */
package ads.inspector

import android.os.Build
import f3.p_2
import f3.t
import g3.b_2
import kotlin.jvm.JvmField

/**
 * JvmField exposes each property to Java as a plain public field with no getter, so Java callers
 * read the value directly.
 */
public class InspectorData(
    @b_2("appInfo") @JvmField public val appInfo: t,
    @b_2("sdkVersion") @JvmField public val sdkVersion: String,
    @b_2("gesture") @JvmField public val gesture: String,
    @b_2("isGamRegisteredTestDevice") @JvmField public val isGamRegisteredTestDevice: Boolean,
    @b_2("isSimulator") @JvmField public val isSimulator: Boolean,
    @b_2("adapters") @JvmField public val adapterData: p_2,
    @b_2("networkExtras") @JvmField public val networkExtras: String,
    @b_2("serverData") @JvmField public val serverData: t,
    @b_2("cld") @JvmField public val cldData: t,
    @b_2("uiStorage") @JvmField public val uiStorage: t,
    @b_2("userDisk") @JvmField public val userStorage: t,
    @b_2("openAction") @JvmField public val openAction: String,
    @b_2("adSlots") @JvmField public val adSlotData: t,
    @b_2("applicationVolume") @JvmField public val applicationVolume: Float,
    @b_2("applicationMuted") @JvmField public val applicationMuted: Boolean,
    @b_2("maxAdContentRating") @JvmField public val maxAdContentRating: String,
    @b_2("publisherFirstPartyIdEnabled") @JvmField public val publisherFirstPartyIdEnabled: Int,
    @b_2("privacy") @JvmField public val privacy: t
) {
    @b_2("plugin")
    @JvmField
    public val plugin: String

    @b_2("internalSdkVersion")
    @JvmField
    public val internalSdkVersion: String

    @b_2("decagonVersion")
    @JvmField
    public val decagonVersion: String

    @b_2("platform")
    @JvmField
    public val platform: String

    @b_2("osVersion")
    @JvmField
    public val osVersion: String

    /**
     * Runs after the constructor values are stored, so sdkVersion is already set when it is copied
     * into internalSdkVersion and decagonVersion; plugin is always empty and platform is always
     * "ANDROID".
     */
    init {
        plugin = ""
        internalSdkVersion = sdkVersion
        decagonVersion = sdkVersion
        platform = "ANDROID"
        // Read once at construction, so the object keeps the device's Android release string from
        // that moment.
        osVersion = Build.VERSION.RELEASE
    }

    /**
     * Checks every constructor value and plugin. internalSdkVersion and decagonVersion follow from
     * sdkVersion and platform never changes, so they need no separate check; osVersion is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectorData) return false

        if (appInfo != other.appInfo) return false
        if (sdkVersion != other.sdkVersion) return false
        if (gesture != other.gesture) return false
        if (isGamRegisteredTestDevice != other.isGamRegisteredTestDevice) return false
        if (isSimulator != other.isSimulator) return false
        if (adapterData != other.adapterData) return false
        if (networkExtras != other.networkExtras) return false
        if (serverData != other.serverData) return false
        if (cldData != other.cldData) return false
        if (uiStorage != other.uiStorage) return false
        if (userStorage != other.userStorage) return false
        if (openAction != other.openAction) return false
        if (adSlotData != other.adSlotData) return false
        // compareTo gives a total order instead of the IEEE == test, so two NaN volumes count as
        // equal while 0.0f and -0.0f do not, which agrees with Float.hashCode in hashCode.
        if (applicationVolume.compareTo(other.applicationVolume) != 0) return false
        if (applicationMuted != other.applicationMuted) return false
        if (maxAdContentRating != other.maxAdContentRating) return false
        if (publisherFirstPartyIdEnabled != other.publisherFirstPartyIdEnabled) return false
        if (privacy != other.privacy) return false
        if (plugin != other.plugin) return false

        return true
    }

    /**
     * Folds the same nineteen values as equals, in that order, with multiplier 31 and wrapping Int
     * arithmetic, so equal objects always get equal hashes. Example: starting hash 1 and a next
     * field hashing to 2 give 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = appInfo.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + gesture.hashCode()
        // Each Boolean adds 1 for true and 0 for false. publisherFirstPartyIdEnabled is added
        // later as its raw Int.
        result = 31 * result + (if (isGamRegisteredTestDevice) 1 else 0)
        result = 31 * result + (if (isSimulator) 1 else 0)
        result = 31 * result + adapterData.hashCode()
        result = 31 * result + networkExtras.hashCode()
        result = 31 * result + serverData.hashCode()
        result = 31 * result + cldData.hashCode()
        result = 31 * result + uiStorage.hashCode()
        result = 31 * result + userStorage.hashCode()
        result = 31 * result + openAction.hashCode()
        result = 31 * result + adSlotData.hashCode()
        result = 31 * result + applicationVolume.hashCode()
        result = 31 * result + (if (applicationMuted) 1 else 0)
        result = 31 * result + maxAdContentRating.hashCode()
        result = 31 * result + publisherFirstPartyIdEnabled
        result = 31 * result + privacy.hashCode()
        result = 31 * result + plugin.hashCode()
        return result
    }

    /**
     * Shows the same nineteen values as equals; internalSdkVersion, decagonVersion, platform and
     * osVersion are left out.
     */
    override fun toString(): String {
        return "InspectorData(appInfo=$appInfo, sdkVersion=$sdkVersion, gesture=$gesture, isGamRegisteredTestDevice=" +
                "$isGamRegisteredTestDevice, isSimulator=$isSimulator, adapterData=$adapterData, networkExtras=$networkExtras," +
                " serverData=$serverData, cldData=$cldData, uiStorage=$uiStorage, userStorage=$userStorage, openAction=" +
                "$openAction, adSlotData=$adSlotData, applicationVolume=$applicationVolume, applicationMuted=$applicationMuted," +
                " maxAdContentRating=$maxAdContentRating, publisherFirstPartyIdEnabled=$publisherFirstPartyIdEnabled," +
                " privacy=$privacy, plugin=$plugin)"
    }
}
