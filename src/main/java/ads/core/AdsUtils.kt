/*
 * Gathers unrelated callback and helper implementations in one class, whose constructor value kind
 * is read only by the enum lookup. Its instance methods cover an enum lookup by number, a byte
 * range copy, a binder call to the app set service, choosing between module versions, profile
 * install logging, a wall clock and a timeout wrapper. None of the instance methods calls another,
 * so they can be called in any order. The companion holds static URI, hashing and parsing helpers
 * and two nullable instance slots. The device id helper computes its value once and keeps it in a
 * shared cache.
 */
package ads.core

import ads_mobile_sdk.qw2
import ads_mobile_sdk.ErrorReporting
import ads_mobile_sdk.TimeoutOutcome
import ads_mobile_sdk.IndexedEnum
import ads_mobile_sdk.ProtoEnum
import ads_mobile_sdk.SdkGlobals
import ads_mobile_sdk.xu0
import ads_mobile_sdk.UserPopulation

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Parcel
import android.provider.Settings
import android.util.Log

import appset.AppSetClient
import appset.AppSetIdCallback
import appset.AppSetIdClient
import appset.AppSetServiceProxy
import appset.ParcelHelper

import bytes.ByteArrayCopier

import com.google.android.gms.common.api.internal.RemoteCall

import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import lookup.EnumLookup

import modules.ModuleSelection
import modules.ModuleVersionPolicy
import modules.ModuleVersions

import org.chromium.support_lib_boundary.SpeculativeLoadingConfigBoundaryInterface

import parcels.RequestParams

import tasks.TaskSource

import time.Clock

class AdsUtils(@JvmField val kind: Int) :
    ModuleVersionPolicy,
    RemoteCall<Any?, Any?>,
    SpeculativeLoadingConfigBoundaryInterface,
    EnumLookup,
    DiagnosticCallback,
    InstallResultCallback,
    ByteArrayCopier,
    Clock {

    /**
     * The client argument is not stored, and instances built this way always have kind 2, so
     * findByNumber uses ProtoEnum.
     */
    constructor(client: AppSetIdClient) : this(2)

    /**
     * Unknown numbers never yield null: kind 8 falls back to USER_POPULATION_UNSPECIFIED, and
     * every other kind falls back to ProtoEnum.UNRECOGNIZED.
     */
    override fun findByNumber(number: Int): Any {
        return when (kind) {
            8 -> UserPopulation.forNumber(number) ?: UserPopulation.USER_POPULATION_UNSPECIFIED
            else -> ProtoEnum.forNumber(number) ?: ProtoEnum.UNRECOGNIZED
        }
    }

    /**
     * Returns a new array holding length bytes starting at offset. A negative length throws when
     * the array is allocated, and a range past the end throws from arraycopy, for example offset 4
     * with length 8 on a 10-byte array.
     */
    override fun copyFrom(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    /**
     * The client must be an AppSetClient or the cast throws ClassCastException before any parcel
     * is obtained.
     */
    override fun accept(client: Any?, source: TaskSource) {
        val appSetClient = client as AppSetClient
        val service = appSetClient.service as AppSetServiceProxy
        val params = RequestParams(null, null)
        val callback = AppSetIdCallback(source)
        // Both parcels are recycled in the finally block, so they are released even when transact
        // or readException throws.
        val data = Parcel.obtain()
        // The order of the writes fixes the layout of the transaction data: the interface token,
        // the int 1, the request params, then the callback binder.
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        ParcelHelper.flags
        data.writeInt(1)
        params.writeToParcel(data, 0)
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // The call uses transaction code 1 with flags 0. Nothing is read from reply except
            // readException, which rethrows any exception the service wrote into it.
            service.remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): ModuleSelection {
        val selection = ModuleSelection()
        selection.localVersion = versions.getLocalVersion(context, moduleId)
        // When there is no local version (0), the remote query is made with true as its last
        // argument; otherwise it is made with false.
        val remoteVersion = if (selection.localVersion != 0) {
            versions.getRemoteVersion(context, moduleId, false)
        } else {
            versions.getRemoteVersion(context, moduleId, true)
        }
        selection.remoteVersion = remoteVersion
        val localVersion = selection.localVersion
        if (localVersion == 0 && remoteVersion == 0) {
            selection.selection = 0
            return selection
        }
        // Ties favour local: local 3 with remote 3 gives -1, local 3 with remote 5 gives 1, and
        // local 0 with remote 2 gives 1.
        selection.selection = if (localVersion >= remoteVersion) -1 else 1
        return selection
    }

    override fun onResultReceived(code: Int, data: Serializable?) {
        // Codes without an entry, such as 9, map to an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged at error level, with data as the throwable; data must
        // then be null or a Throwable, or the cast throws ClassCastException. Every other code is
        // logged at debug level and data is ignored.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getMaxPrefetches(): Int = throw NullPointerException()

    override fun getMaxPrerenders(): Int = throw NullPointerException()

    override fun getPrefetchTTLSeconds(): Int = throw NullPointerException()

    /**
     * Runs [block] with a time limit. A timeout is reported and returned as a failure result
     * instead of being thrown.
     */
    suspend fun runWithTimeout(timeoutMillis: Long, block: suspend () -> Any?): Any =
        try {
            // A block that finishes in time has its value wrapped in xu0.
            xu0(withTimeout(timeoutMillis) { block() })
        } catch (e: TimeoutCancellationException) {
            // Timeouts are reported as non-fatal and returned as TimeoutOutcome with code 1, not
            // rethrown; other exceptions propagate.
            TimeoutOutcome(e, 1).also {
                val reporter = ErrorReporting.getReporter()
                // The fatal flag is cleared on the reporter's config before reporting, and nothing
                // here restores it.
                reporter.config().fatal = false
                reporter.report(e)
            }
        }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when no package has that name. Otherwise it returns the
        // signatures array of the PackageInfo, which may be null.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    companion object {

        @JvmField
        var instance: AdsUtils? = null

        @Volatile
        @JvmField
        var volatileInstance: AdsUtils? = null

        @JvmStatic
        @Throws(Exception::class)
        fun forNumber(value: Int): IndexedEnum {
            // A value missing from IndexedEnum.byValue throws a plain Exception whose message
            // names AdsUtils and the value.
            return IndexedEnum.byValue.get(value)
                ?: throw Exception(
                    "Invalid for value enum " + AdsUtils::class.java.name + ": " + value
                )
        }

        @JvmStatic
        fun parseAdFormat(value: String): qw2 {
            // Only app_open_ad is matched without regard to case. Every other string goes to
            // valueOf, which needs the exact constant name and otherwise throws
            // IllegalArgumentException, so "APP_OPEN_AD" gives APP_OPEN.
            if (value.lowercase() == "app_open_ad") return qw2.APP_OPEN
            return qw2.valueOf(value)
        }

        /**
         * Inserts the `ms` query parameter right before the `adurl` parameter if the URI has one,
         * otherwise appends it.
         *
         * @param parameterValue The value of the `ms` parameter.
         * @return The URI with the `ms` parameter added.
         */
        @JvmStatic
        fun Uri.appendMsParameter(parameterValue: String): Uri {
            val uriString = toString()
            // An &adurl occurrence is preferred, and ?adurl= is only a fallback. In either case
            // index points at the & or ? just before adurl.
            val index =
                uriString.indexOf("&adurl").takeIf { it != -1 } ?: uriString.indexOf("?adurl=")

            return if (index != -1) {
                // The capacity equals the final length, because the added text is "ms=" plus the
                // value plus "&", which is four characters plus the value.
                val newString = StringBuilder(
                    uriString.length + "=&".length + "ms".length + parameterValue.length,
                ).apply {
                    append(uriString.substring(0, index + 1))
                    append("ms=")
                    append(parameterValue)
                    append("&")
                    append(uriString.substring(index + 1))
                }.toString()
                Uri.parse(newString)
            } else {
                // Without adurl, Uri.Builder encodes the value and adds ms at the end.
                buildUpon().appendQueryParameter("ms", parameterValue).build()
            }
        }

        @JvmStatic
        fun extractAdUnitGroup(adUnitId: String): String? {
            // Returns capture group 1 of the first match, or null when nothing matches or that
            // group did not take part.
            val matchResult = SdkGlobals.adUnitIdPattern.find(adUnitId)
            return matchResult?.groups?.get(1)?.value
        }

        @JvmStatic
        fun getDeviceIdHash(context: android.content.Context): String? =
            SdkGlobals.deviceIdCache.let { cache ->
                cache.get()
                ?: cache.run {
                    // This only runs on a cache miss. The fixed default is replaced by the MD5 hex
                    // of android_id when useDefaultDeviceId is false and the id is non-empty; the
                    // value is stored in the cache and then read back from it.
                    var id: String? = "B3EEABB8EE11C2BE770B684D95219ECB"
                    if (!ErrorFactory.useDefaultDeviceId()) {
                        val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
                        if (!androidId.isNullOrEmpty()) {
                            id = androidId.md5Hex()
                        }
                    }
                    set(id)
                    get()
                }
            }

        /**
         * Converts the string to MD5 string.
         *
         * @return The MD5 string. `null` if an error occurs.
         */
        @JvmStatic
        fun String.md5Hex(): String? {
            // The MessageDigest lookup is tried at most twice, and the result is null if both
            // attempts throw NoSuchAlgorithmException. toByteArray encodes the string as UTF-8.
            var attempt = 0

            while (attempt < 2) {
                try {
                    val md = MessageDigest.getInstance("MD5")
                    md.update(toByteArray())
                    val bytes = md.digest()
                    val bi = BigInteger(1, bytes)
                    // BigInteger(1, ...) reads the digest as positive and drops leading zeros, so
                    // %032X pads back to 32 uppercase hex digits; a digest starting 0x0F prints as
                    // "0F…" rather than "F…".
                    return String.format(Locale.US, "%032X", bi)
                } catch (_: NoSuchAlgorithmException) {
                    attempt++
                }
            }

            return null
        }

        @JvmStatic
        fun hasPermission(context: Context, permissionName: String): Boolean {
            return context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * A null scheme fails both checks, so a relative URI returns false, and case is ignored,
         * so HTTPS matches.
         */
        @JvmStatic
        fun Uri.isHttpUri(): Boolean =
            scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)

        /**
         * Both the scheme and the host must match, ignoring case; a null scheme or host returns
         * false.
         */
        @JvmStatic
        fun Uri.isGmsgUri(): Boolean =
            "gmsg".equals(scheme, ignoreCase = true) && "mobileads.google.com".equals(host, ignoreCase = true)

        @JvmStatic
        fun findFirstGroup(regexString: String, stringToMatch: String): String? {
            val regex = Regex(regexString)
            // groupValues holds "" for groups that did not take part, so those are skipped as
            // blank: (a)?(b) on "b" gives ["b", "", "b"] and returns "b". No match, no groups, or
            // only blank groups return null.
            val matchResult = regex.find(stringToMatch)

            // Return the first non-blank capture group, if any
            return matchResult?.groupValues?.takeIf { it.size >= 2 }
                ?.drop(1)
                ?.firstOrNull { !it.isBlank() }
        }
    }
}
