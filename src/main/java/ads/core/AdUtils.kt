/*
 * Collects helpers for ad configuration: parsers that turn f3.t objects into colors, ad sizes and
 * flow settings, a regex lookup of a per-format ad unit value, presized map and list factories,
 * and a URL rewriter that adds Firebase analytics query parameters. The three parsers catch their
 * own exceptions and return null, while appendFirebaseParams can throw MalformedURLException.
 */
package ads.core

import ads_mobile_sdk.bn0
import ads_mobile_sdk.d42
import ads_mobile_sdk.d62
import ads_mobile_sdk.e42
import ads_mobile_sdk.g2_2
import ads_mobile_sdk.jr0
import ads_mobile_sdk.jx1
import ads_mobile_sdk.nl0
import ads_mobile_sdk.qi
import ads_mobile_sdk.yu
import android.graphics.Color
import android.net.Uri
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.ServiceConfigurationError
import java.util.logging.Level
import java.util.logging.Logger

object AdUtils {
    @JvmField var lastFetchTime = -1L
    @JvmField var lastUpdateTime = -1L
    /**
     * Each is built once when AdUtils is first initialized and is shared by all callers, and none
     * of these fields can be reassigned.
     */
    @JvmField val lambda4 = IndexedLambda(4)
    @JvmField val lambda6 = IndexedLambda(6)
    @JvmField val lambda8 = IndexedLambda(8)
    @JvmField val lambda10 = IndexedLambda(10)
    @JvmField val lambda12 = IndexedLambda(12)
    @JvmField val lambda14 = IndexedLambda(14)
    @JvmField val lambda16 = IndexedLambda(16)
    @JvmField val lambda18 = IndexedLambda(18)
    @JvmField val lambda20 = IndexedLambda(20)
    @JvmField val lambda22 = IndexedLambda(22)
    @JvmField val lambda24 = IndexedLambda(24)
    @JvmField val lambda26 = IndexedLambda(26)
    @JvmField val lambda28 = IndexedLambda(28)
    @JvmField val function0 = IndexedFunction(0)
    @JvmField val function2 = IndexedFunction(2)
    @JvmField val function4 = IndexedFunction(4)
    @JvmField val function6 = IndexedFunction(6)
    @JvmField val function7 = IndexedFunction(7)
    @JvmField val function9 = IndexedFunction(9)
    @JvmField val lambda2 = IndexedLambda(2)

    /**
     * Returns null when no provider is collected and the single provider when there is exactly
     * one. With more than one, it calls a static combine(Collection) on nl0 through reflection and
     * wraps any reflective failure in IllegalStateException. Service errors are logged at SEVERE
     * and skipped.
     */
    @JvmStatic
    fun loadProviderService(): nl0? {
        val loader = javaClass.classLoader
        if (nl0::class.java == nl0::class.java) {
            val clazz = try {
                Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
            if (clazz != null) {
                val instance = try {
                    clazz.getConstructor().newInstance()
                } catch (e: ReflectiveOperationException) {
                    // If the class is present but cannot be built through its public no-argument
                    // constructor, this fails, whereas a missing class is simply skipped.
                    throw IllegalStateException(e)
                }
                // A loader found on the class path is always rejected here.
                if (instance != null) throw ClassCastException()
                throw NullPointerException()
            }
        }
        val iterator = try {
            Arrays.asList(*arrayOf<AdUtils>()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
        val list = ArrayList<nl0>()
        while (iterator.hasNext()) {
            try {
                if (iterator.next() != null) throw ClassCastException()
            } catch (e: ServiceConfigurationError) {
                Logger.getLogger(yu::class.java.name).log(Level.SEVERE, "Unable to load nl0", e)
                continue
            }
            throw NullPointerException()
        }
        if (list.size == 1) return list[0]
        if (list.size == 0) return null
        return try {
            nl0::class.java.getMethod("combine", Collection::class.java).invoke(null, list) as nl0
        } catch (e: ReflectiveOperationException) {
            throw IllegalStateException(e)
        }
    }

    /**
     * Looks up the rule by the lowercased format and tries its predicates in order. The first
     * predicate whose q() patterns fully match the lowercased id at least once, and whose p$1
     * patterns never match it, supplies its o() in lowercase. Only the id is lowercased, not the
     * patterns. For example, "AB-12" becomes "ab-12", which matches "ab-.*" and wins unless an
     * exclusion such as "ab-1.*" also matches. A predicate with an empty q() list never passes,
     * and no rule or no passing predicate yields "".
     */
    @JvmStatic
    fun resolveAdUnitId(currentAppSettings: qi, adUnitId: String, format: String): String {
        val fmtRule = currentAppSettings.r()[format.lowercase(Locale.ROOT)]
        if (fmtRule != null) {
            for (pred in fmtRule.o()) {
                val ok = pred.q().any { Regex(it).matches(adUnitId.lowercase(Locale.ROOT)) }
                if (!ok) continue
                val notMatched = pred.`p$1`().none { Regex(it).matches(adUnitId.lowercase(Locale.ROOT)) }
                if (notMatched) return pred.o().lowercase(Locale.ROOT)
            }
        }
        return ""
    }

    /**
     * Packs the object's r, g and b integers into an opaque ARGB int, so r=255, g=128, b=0 gives
     * 0xFFFF8000. A null color or key skips the lookup entirely.
     */
    @JvmStatic
    fun parseColor(color: f3.t?, key: String?): Int? {
        jx1.h
        var result: Int? = null
        // Missing or malformed color values yield null.
        try {
            val obj = if (color != null && key != null) {
                try {
                    color.getObject(key)
                } catch (e: Exception) {
                    null
                }
            } else null
            if (obj != null) {
                result = Color.rgb(obj.element("r").asInt(), obj.element("g").asInt(), obj.element("b").asInt())
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * is_fluid_height is optional and defaults to false, but width and height are required. On any
     * exception, the message, or the class name when there is no message, is added to the messages
     * of the ErrorFactory.forException result, and null is returned.
     */
    @JvmStatic
    fun parseAdSize(json: f3.t): g2_2? = try {
        g2_2(json.element("width").asInt(), json.element("height").asInt(), json.element("is_fluid_height")?.asBoolean() ?: false)
    } catch (e: Exception) {
        ErrorFactory.forException(e, e).messages.add(e.message ?: e.javaClass.name)
        null
    }

    @JvmStatic
    fun formatText(value: Int, text: String?): String = TextFormatter.format(value, text)

    /**
     * Sizes the map so that expectedSize entries fit under the default 0.75 load factor without
     * resizing; for example, 12 gives 12 / 0.75 + 1 = 17. Below 3 it just adds one, from 2^30
     * upward it uses Int.MAX_VALUE, and -2 or lower makes LinkedHashMap throw
     * IllegalArgumentException.
     */
    @JvmStatic
    fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> = when {
        expectedSize < 3 -> LinkedHashMap(expectedSize + 1)
        expectedSize < (1 shl 30) -> LinkedHashMap((expectedSize / 0.75f + 1).toInt())
        else -> LinkedHashMap(Int.MAX_VALUE)
    }

    /**
     * Both branches return an empty list. Zero gives the shared immutable empty list, which
     * rejects additions; any other count gives an ArrayList with that capacity, and a negative
     * count throws IllegalArgumentException.
     */
    @JvmStatic
    fun <T> newList(numElements: Int): kotlin.collections.List<T> = when (numElements) {
        0 -> Collections.emptyList()
        else -> ArrayList(numElements)
    }

    /**
     * Returns def; entry and key are not read.
     */
    @JvmStatic
    fun orDefaultInt(entry: jr0, key: String, def: Int): Int? {
        return def
    }

    /**
     * Both prerequisite codes map the same way: 1 is CLICK, 2 is NOTIFICATION_CLICK, and 0 or any
     * other value, such as 5, becomes UNDEFINED rather than an error. Exceptions are recorded and
     * yield null, as in parseAdSize.
     */
    @JvmStatic
    fun parseFlowSettings(json: f3.t): e42? = try {
        val impressionPrerequisite =
            when (d62.a(json, "impression_prerequisite", 0)) {
                0 -> d42.UNDEFINED
                1 -> d42.CLICK
                2 -> d42.NOTIFICATION_CLICK
                else -> d42.UNDEFINED
            }
        val clickPrerequisite =
            when (d62.a(json, "click_prerequisite", 0)) {
                0 -> d42.UNDEFINED
                1 -> d42.CLICK
                2 -> d42.NOTIFICATION_CLICK
                else -> d42.UNDEFINED
            }
        e42(impressionPrerequisite, clickPrerequisite, d62.a(json, "notification_flow_enabled", false))
    } catch (e: Exception) {
        ErrorFactory.forException(e, e).messages.add(e.message ?: e.javaClass.name)
        null
    }

    /**
     * Replaces the placeholder in the URL text with firebaseAnalyticsIds.c, using entry.R() as the
     * placeholder when it is non-null and the fixed encoded one otherwise. It then appends
     * gmp_app_id from a and fbs_aiid from b_3. fbs_aeid gets the same c value only when the URL
     * lacks it, so an existing fbs_aeid is kept.
     */
    @JvmStatic
    @Throws(MalformedURLException::class)
    fun appendFirebaseParams(url: URL, firebaseAnalyticsIds: bn0, entry: jr0?): URL {
        val str = url.toString()
        val token = entry?.R() ?: "%5Bgw_fbsaeid%5D"
        val builder = Uri.parse(str.replace(token, firebaseAnalyticsIds.c)).buildUpon()
            .appendQueryParameter("gmp_app_id", firebaseAnalyticsIds.a)
            .appendQueryParameter("fbs_aiid", firebaseAnalyticsIds.b_3)
        if (builder.build().getQueryParameter("fbs_aeid") == null) builder.appendQueryParameter("fbs_aeid", firebaseAnalyticsIds.c)
        return URL(builder.build().toString())
    }
}
