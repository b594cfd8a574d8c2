/*
 * Stateless helper object for ad views: it converts between dp and pixels using the context's
 * display density, turns JSON ad settings into a cd3, builds WebView responses from a21 responses,
 * hashes strings, measures the activity's content view and sets base64 image backgrounds. Each
 * method stands alone, so they can be called in any order. The only state is the set of
 * preconstructed shared instances created when the object first initializes.
 */
package ads.core

import ads_mobile_sdk.a21
import ads_mobile_sdk.cd3
import ads_mobile_sdk.cw0
import ads_mobile_sdk.d62
import ads_mobile_sdk.mu0
import ads_mobile_sdk.s23
import ads_mobile_sdk.u93
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object AdViewUtils {

    @JvmField
    val lambda3: IndexedLambda = IndexedLambda(3)

    @JvmField
    val lambda5: IndexedLambda = IndexedLambda(5)

    @JvmField
    val lambda7: IndexedLambda = IndexedLambda(7)

    @JvmField
    val lambda9: IndexedLambda = IndexedLambda(9)

    @JvmField
    val lambda11: IndexedLambda = IndexedLambda(11)

    @JvmField
    val lambda13: IndexedLambda = IndexedLambda(13)

    @JvmField
    val lambda15: IndexedLambda = IndexedLambda(15)

    @JvmField
    val lambda17: IndexedLambda = IndexedLambda(17)

    @JvmField
    val lambda19: IndexedLambda = IndexedLambda(19)

    @JvmField
    val lambda21: IndexedLambda = IndexedLambda(21)

    @JvmField
    val lambda23: IndexedLambda = IndexedLambda(23)

    @JvmField
    val lambda25: IndexedLambda = IndexedLambda(25)

    @JvmField
    val lambda27: IndexedLambda = IndexedLambda(27)

    @JvmField
    val lambda29: IndexedLambda = IndexedLambda(29)

    @JvmField
    val function1: IndexedFunction = IndexedFunction(1)

    @JvmField
    val function3: IndexedFunction = IndexedFunction(3)

    @JvmField
    val function5: IndexedFunction = IndexedFunction(5)

    @JvmField
    val playBillingInstance: com.google.android.gms.internal.play_billing.a_2 =
        com.google.android.gms.internal.play_billing.a_2()

    @JvmField
    val function8: IndexedFunction = IndexedFunction(8)

    @JvmField
    val lambda1: IndexedLambda = IndexedLambda(1)

    @JvmField
    val lambda0: IndexedLambda = IndexedLambda(0)

    /**
     * TypedValue DIP conversion multiplies by the display density and keeps the fraction, e.g.
     * 16dp at density 2.0 gives 32.0f.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.getResources().getDisplayMetrics()
        )
    }

    /**
     * Same conversion as dpToPx, but toInt truncates toward zero instead of rounding: 3dp at
     * density 1.75 is 5.25, which becomes 5.
     */
    @JvmStatic
    fun dpToPxInt(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            getDisplayMetrics(context)
        ).toInt()
    }

    /**
     * Collects the auto-play start time, the url_mapping click URL and interaction types, and the
     * required screen hold seconds into a cd3.
     */
    @JvmStatic
    fun parseAdConfig(json: f3.t): cd3 {
        val startTime: s23?
        if (json.a.containsKey("video_auto_play_start_time")) {
            val text: String? = json.x("video_auto_play_start_time").n()
            startTime = try {
                // Locale.ROOT keeps the uppercasing independent of the device locale, for example
                // the Turkish dotted i, so "abc" is always looked up as "ABC".
                enumValueOf<s23>(text!!.uppercase(Locale.ROOT))
            } catch (e: IllegalArgumentException) {
                // An unknown name surfaces as a generic Exception whose message carries this
                // object's class name and the raw text, with the original exception as cause.
                throw Exception(
                    "Invalid for value enum " + AdViewUtils::class.java.name + ": " + text,
                    e
                )
            }
        } else {
            startTime = null
        }
        // When url_mapping is absent, clickUrl stays null and the interaction list stays empty.
        // Otherwise click_url is read with "" supplied as the default argument.
        val urlMapping: f3.t? = d62.a(json, "url_mapping", null as f3.t?)
        var clickUrl: String? = null
        if (urlMapping != null) {
            clickUrl = d62.a(urlMapping, "click_url", "")
        }
        val list: ArrayList<String> = ArrayList()
        if (urlMapping != null) {
            val interactionTypes: f3.p_2? = d62.e(urlMapping, "interaction_types")
            if (interactionTypes != null) {
                // Elements whose n() is null are skipped, so the list keeps only the string
                // values, in array order.
                for (element in interactionTypes.a) {
                    val text: String? = element.n()
                    if (text != null) {
                        list.add(text)
                    }
                }
            }
        }
        // required_screen_hold_sec is read with 0 supplied as the default argument.
        return cd3(d62.a(json, "required_screen_hold_sec", 0), startTime, clickUrl, list)
    }

    /**
     * Each edge is divided by the density and rounded to the nearest integer, with halves rounded
     * up: a left edge of 45px at density 2.0 is 22.5, which becomes 23.
     */
    @JvmStatic
    fun rectPxToDp(context: Context, rect: Rect): Rect {
        val leftDp: Int =
            (rect.left / getDisplayMetrics(context).density).roundToInt()
        val topDp: Int =
            (rect.top / context.getResources().getDisplayMetrics().density).roundToInt()
        val rightDp: Int =
            (rect.right / context.getResources().getDisplayMetrics().density).roundToInt()
        val bottom: Int = rect.bottom
        val displayMetrics: DisplayMetrics = context.getResources().getDisplayMetrics()
        val bottomDp: Int =
            (bottom.toFloat() / displayMetrics.density).roundToInt()
        return Rect(leftDp, topDp, rightDp, bottomDp)
    }

    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.getResources().getDisplayMetrics()
    }

    /**
     * Builds a [WebResourceResponse], taking the MIME type and charset from the
     * Content-Type header and falling back to text/html and UTF-8.
     */
    @JvmStatic
    fun toWebResourceResponse(response: a21): WebResourceResponse {
        // The header search ignores case and stops at the first match, so if several casings
        // exist, the iteration order of response.c decides which one wins.
        var contentTypeEntry: Map.Entry<*, *>? = null
        val iterator = response.c.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.key.equals("Content-Type", ignoreCase = true)) {
                contentTypeEntry = next
                break
            }
        }
        val value: String? = contentTypeEntry?.value as String?
        var mimeType = "text/html"
        var encoding = "UTF-8"
        if (value != null) {
            // Trace: "text/plain; charset=utf-8" splits into "text/plain" and " charset=utf-8".
            // That gives mimeType text/plain and encoding UTF-8. A first part without "/" keeps
            // text/html.
            val parts: List<String> = value.split(";")
            val firstPart: String? = parts.firstOrNull()?.trim()
            if (firstPart != null && firstPart.contains("/")) {
                mimeType = firstPart
            }
            var charsetPart: String? = null
            // Only the segments after the first are searched. The prefix test runs on the trimmed
            // segment and is case-sensitive, so "Charset=" is not recognized.
            val partIterator: Iterator<String> = parts.drop(1).iterator()
            while (partIterator.hasNext()) {
                val next = partIterator.next()
                if (next.trim().startsWith("charset=")) {
                    charsetPart = next
                    break
                }
            }
            if (charsetPart != null) {
                val upperCase: String = charsetPart.substringAfter("charset=").trim().uppercase(Locale.ROOT)
                // An empty value such as "charset=" keeps the UTF-8 default.
                if (upperCase.isNotEmpty()) {
                    encoding = upperCase
                }
            }
        }
        // WebResourceResponse rejects an empty reason phrase, hence the "OK" substitute. A null
        // body d gives a null data stream.
        val reason: String? = response.b
        return WebResourceResponse(
            mimeType,
            encoding,
            response.a,
            if (reason.isNullOrEmpty()) "OK" else reason,
            response.c,
            response.d?.let { ByteArrayInputStream(it.a) }
        )
    }

    /**
     * Hashes the UTF-8 bytes of the string and returns null if any step throws.
     */
    @JvmStatic
    fun sha256Hex(string: String): String? {
        return try {
            val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
            digest.update(string.toByteArray(Charsets.UTF_8))
            // BigInteger(1, ...) treats the digest as positive, so the hex output has no sign.
            // Letters are uppercase; zero-padded to the 64 hex digits of a SHA-256 digest.
            String.format(Locale.US, "%064X", BigInteger(1, digest.digest()))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A WrappedThrowable is replaced by the result of its unwrap(); any other throwable is
     * returned unchanged.
     */
    @JvmStatic
    fun unwrapThrowable(th: Throwable): Throwable {
        return if (th is WrappedThrowable) th.unwrap() else th
    }

    /**
     * Returns the top and bottom positions of the window's content view in dp, e.g. a top of 72px
     * at density 3.0 gives 24. Without a window or a content view, both values are 0.
     */
    @JvmStatic
    fun getContentInsetsDp(activity: Activity): Pair<Int, Int> {
        val window: Window? = activity.window
        val view: View? = if (window != null) window.findViewById<View>(android.R.id.content) else null
        val pair = if (view != null) {
            Pair(view.top, view.bottom)
        } else {
            Pair(0, 0)
        }
        val top: Int = pair.component1()
        val bottom: Int = pair.component2()
        return Pair(
            (top / activity.resources.displayMetrics.density).roundToInt(),
            (bottom / activity.resources.displayMetrics.density).roundToInt()
        )
    }

    /**
     * Always returns a Duration, e.g. 1500 with MILLISECONDS gives 1.5 seconds.
     */
    @JvmStatic
    fun toDurationBox(value: Int, unit: DurationUnit, key: String): Duration? {
        return value.toDuration(unit)
    }

    /**
     * The view is made non-clickable and non-focusable even when str is empty or cannot be
     * decoded, in which case the background stays as it was.
     */
    @JvmStatic
    fun setBase64Background(context: Context, view: View, str: String?) {
        val tileMode = Shader.TileMode.REPEAT
        view.setClickable(false)
        view.setFocusable(false)
        if (!TextUtils.isEmpty(str)) {
            val applicationContext: Context? = context.getApplicationContext()
            // Resources come from the application context when there is one, otherwise from the
            // given context.
            val resources = (applicationContext ?: context).getResources()
            if (resources != null) {
                val displayMetrics: DisplayMetrics? = resources.getDisplayMetrics()
                if (displayMetrics != null) {
                    val bytes: ByteArray
                    try {
                        // Flag 0 is Base64.DEFAULT. Malformed input returns early without touching
                        // the background.
                        bytes = Base64.decode(str, 0)
                    } catch (e: IllegalArgumentException) {
                        return
                    }
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    val bitmapDrawable = BitmapDrawable(resources, bitmap)
                    // Setting the target density scales the bitmap for the screen's dpi, and
                    // REPEAT on both axes tiles the image rather than stretching it.
                    bitmapDrawable.setTargetDensity(displayMetrics.densityDpi)
                    bitmapDrawable.setTileModeXY(tileMode, tileMode)
                    view.background = bitmapDrawable
                }
            }
        }
    }

    /**
     * Passes code's number as a decimal string, together with timing.a truncated to whole
     * milliseconds, to json.t; for example, 2.9 ms is passed as 2.
     */
    @JvmStatic
    fun logDuration(json: f3.t, code: cw0, timing: u93) {
        json.t(
            code.getNumber().toString(),
            timing.a.inWholeMilliseconds
        )
    }

    /**
     * Prefixes the label with "4: " and passes a null second argument to mu0.b.
     */
    @JvmStatic
    fun logDebug(label: String) {
        mu0.b("4: $label", null)
    }

    /**
     * Rounds to the nearest integer, e.g. 100px at density 2.625 is 38.1, which becomes 38.
     */
    @JvmStatic
    fun pxToDp(context: Context, px: Int): Int {
        return (px / getDisplayMetrics(context).density).roundToInt()
    }

    /**
     * Uses the same content-view lookup as getContentInsetsDp but returns width and height in dp.
     * Both are 0 without a content view, and also before the view has been laid out.
     */
    @JvmStatic
    fun getContentSize(activity: Activity): Pair<Int, Int> {
        val window: Window? = activity.window
        val view: View? = if (window != null) window.findViewById<View>(android.R.id.content) else null
        val pair = if (view != null) {
            Pair(
                view.width,
                view.height
            )
        } else {
            Pair(0, 0)
        }
        val width: Int = pair.component1()
        val height: Int = pair.component2()
        return Pair(
            (width / activity.resources.displayMetrics.density).roundToInt(),
            (height / activity.resources.displayMetrics.density).roundToInt()
        )
    }
}
