/*
 * Gathers small, separate implementations in one class: an enum lookup chosen by variant, module
 * version selection, a clock, an executor factory, no-op event and action callbacks, and null
 * WebView start-up metrics. A second constructor checks FIPS compatibility and validates key bytes
 * before fixing the variant. updatePadding syncs a card's rounded drawable with its delegate and
 * then pads the card. Static helpers turn hex and UTF-8 strings into ByteSequence, map integer
 * codes and load outcomes to enums, record unknown protobuf fields from a reader, resolve v1_2
 * numbers and build a one-segment Path.
 */
package ads.core

import ads_mobile_sdk.bm3
import ads_mobile_sdk.cu0
import ads_mobile_sdk.dw0
import ads_mobile_sdk.il2
import ads_mobile_sdk.km0
import ads_mobile_sdk.qu0
import ads_mobile_sdk.su0
import ads_mobile_sdk.tu
import ads_mobile_sdk.v1_2
import ads_mobile_sdk.wp
import ads_mobile_sdk.xu0
import ads_mobile_sdk.xv0
import ads_mobile_sdk.yi1
import ads_mobile_sdk.yu0

import android.content.Context
import android.graphics.Path
import android.os.SystemClock

import androidx.webkit.BlockingStartUpLocation
import androidx.webkit.WebViewStartUpResult

import actions.Action
import bytes.ByteSequence
import callbacks.EventCallback
import cardview.CardDelegate
import cardview.PaddingMath
import cardview.RoundedDrawable
import com.google.android.gms.internal.play_billing.G_2
import crypto.FipsCompatibility
import modules.ModuleSelection
import modules.ModuleVersionPolicy
import modules.ModuleVersions
import lookup.EnumLookup
import executors.ExecutorWrapper
import hex.HexDigits
import inject.InstanceFactory
import proto.FieldReader
import timing.TimeSource

import java.io.IOException
import java.io.Serializable
import java.security.GeneralSecurityException
import java.security.Provider
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors

import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

open class SdkUtils(
    // Selects which enum [findByNumber] resolves.
    @JvmField val variant: Int,
) : ModuleVersionPolicy,
    WebViewStartUpResult,
    InstanceFactory,
    TimeSource,
    ComponentMarker,
    EnumLookup,
    EventCallback,
    Action {

    /**
     * Fixes variant to 6, so findByNumber on such an instance falls to the default branch. The
     * key bytes are not kept.
     */
    @Throws(GeneralSecurityException::class)
    constructor(key: ByteArray, provider: Provider) : this(6) {
        // When FipsCompatibility rejects the check, the constructor throws before the key is
        // looked at, so no instance is created.
        if (!FipsCompatibility.isCompatible(1)) {
            throw GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available")
        }
        // Built only to validate the key bytes.
        SecretKeySpec(key, "AES")
    }

    /**
     * Every input returns a non-null constant. Numbers outside a branch's table fall back to
     * UNRECOGNIZED for variants 13 and 14, and to wp.UNKNOWN otherwise. For example, variant 13
     * with 9 gives xv0.UNRECOGNIZED, variant 14 with 1 gives dw0.UNRECOGNIZED, and variant 6 with
     * 5 gives wp.UNKNOWN.
     */
    override fun findByNumber(number: Int): Any {
        when (variant) {
            13 -> {
                val format: xv0? = when (number) {
                    0 -> xv0.FORMAT_UNKNOWN
                    1 -> xv0.FORMAT_BANNER
                    2 -> xv0.FORMAT_INTERSTITIAL
                    3 -> xv0.FORMAT_REWARDED
                    4 -> xv0.FORMAT_REWARDED_INTERSTITIAL
                    5 -> xv0.FORMAT_APP_OPEN
                    6 -> xv0.FORMAT_NATIVE
                    7 -> xv0.FORMAT_ICON
                    8 -> xv0.FORMAT_SWIPEABLE_INTERSTITIAL
                    else -> null
                }
                return format ?: xv0.UNRECOGNIZED
            }

            14 -> {
                val tag: dw0? = if (number != 0) null else dw0.TAG_UNKNOWN
                return tag ?: dw0.UNRECOGNIZED
            }

            else -> {
                val signal: wp? = when (number) {
                    0 -> wp.UNKNOWN
                    1 -> wp.COLLECTED_BIDDING_SIGNAL
                    else -> null
                }
                return signal ?: wp.UNKNOWN
            }
        }
    }

    /**
     * Prefers the remote version; the local one is looked up only when the remote is 0. Selection
     * is 1 for remote, -1 for local, and left at its default when both are 0.
     */
    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: ModuleVersions,
    ): ModuleSelection {
        val selection = ModuleSelection()
        selection.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        // Both versions start unset on the new ModuleSelection, so localVersion is never filled in
        // when the remote version is non-zero.
        if (selection.remoteVersion != 0) {
            selection.selection = 1
            return selection
        }
        selection.localVersion = versions.getLocalVersion(context, moduleId)
        if (selection.localVersion != 0) {
            selection.selection = -1
        }
        return selection
    }

    /**
     * Events and actions are accepted and ignored.
     */
    override fun onEvent(code: Int, payload: Serializable?) {}

    /**
     * Uses time since boot, which keeps counting in deep sleep and ignores wall-clock changes, so
     * the difference between two calls is a duration.
     */
    override fun currentTime(): Long = SystemClock.elapsedRealtime()

    override fun perform() {}

    /**
     * Each call creates a new single-thread executor; none is shared between calls.
     */
    override fun get(): Any = ExecutorWrapper(4, Executors.newSingleThreadExecutor())

    /**
     * All four WebView start-up queries return null, so no timing or blocking-location data is
     * supplied.
     */
    override fun getMaxTimePerTaskInUiThreadMillis(): Long? = null

    override fun getNonUiThreadBlockingStartUpLocations(): List<BlockingStartUpLocation>? = null

    override fun getTotalTimeInUiThreadMillis(): Long? = null

    override fun getUiThreadBlockingStartUpLocations(): List<BlockingStartUpLocation>? = null

    /**
     * Matches nothing unless a subclass overrides it.
     */
    open fun matches(sequence: CharSequence): Boolean = false

    /**
     * Copies the given padding and the delegate's compat-padding and corner-overlap settings onto
     * the card's RoundedDrawable. It recomputes bounds and redraws only when one of the three
     * differs. The card's own padding is then zero without compat padding, or else the rounded-up
     * PaddingMath values, used for left/right and for top/bottom.
     */
    open fun updatePadding(card: G_2, padding: Float) {
        val drawable = card.b_3 as RoundedDrawable
        val delegate = card.d as CardDelegate
        val useCompatPadding = delegate.getUseCompatPadding()
        val preventCornerOverlap = delegate.getPreventCornerOverlap()
        // Skipping unchanged values avoids a bounds update and invalidation on every call.
        if (padding != drawable.padding ||
            drawable.useCompatPadding != useCompatPadding ||
            drawable.preventCornerOverlap != preventCornerOverlap
        ) {
            drawable.padding = padding
            drawable.useCompatPadding = useCompatPadding
            drawable.preventCornerOverlap = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        if (!delegate.getUseCompatPadding()) {
            // Without compat padding, the card gets no extra padding on any side.
            card.w(0, 0, 0, 0)
            return
        }
        // Fetched again after the sync above, so the padding here is the value just stored if it
        // changed.
        val currentDrawable = card.b_3 as RoundedDrawable
        val currentPadding = currentDrawable.padding
        val radius = currentDrawable.radius
        // Rounded up so fractional padding is never dropped: a computed 3.2 becomes 4 on both left
        // and right.
        val horizontal = Math.ceil(
            PaddingMath.horizontalPadding(currentPadding, radius, delegate.getPreventCornerOverlap()).toDouble(),
        ).toInt()
        val vertical = Math.ceil(
            PaddingMath.verticalPadding(currentPadding, radius, delegate.getPreventCornerOverlap()).toDouble(),
        ).toInt()
        card.w(horizontal, vertical, horizontal, vertical)
    }

    companion object {
        @JvmStatic
        fun String.hexToBytes(): ByteSequence {
            // Two characters make one byte, so an odd length such as three characters is rejected
            // before any decoding.
            if (length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $this")
            }
            val byteCount = length / 2
            val result = ByteArray(byteCount)
            for (index in 0 until byteCount) {
                val offset = index * 2
                // Each byte is the first character's decoded value shifted left four bits plus the
                // second's: decoded values 15 and 15 give 255, stored as the signed byte -1.
                val high = HexDigits.decode(this[offset]) shl 4
                result[index] = (HexDigits.decode(this[offset + 1]) + high).toByte()
            }
            return ByteSequence(result)
        }

        @JvmStatic
        fun String.stringToByteString(): ByteSequence {
            val byteString = ByteSequence(this.toByteArray(Charsets.UTF_8))
            // The source string is kept in utf8 alongside its encoded bytes.
            byteString.utf8 = this
            return byteString
        }

        @JvmStatic
        fun toAuctionType(auctionType: Int): il2 {
            // Only 0 and 2 have their own results; every other value, including 1 and negatives,
            // maps to FIFO.
            return if (auctionType == 0) il2.UNKNOWN
            else if (auctionType == 2) il2.ECPM
            else il2.FIFO
        }

        @JvmStatic
        fun toLoadState(result: Outcome): km0 {
            // The class of the outcome picks the state, and an outcome of any other class counts
            // as ERROR.
            return when (result) {
                is xu0<*> -> km0.FILL
                is yu0 -> km0.TIMEOUT
                is qu0 -> {
                    // Kotlin coroutine cancellation throws this same java.util.concurrent type, so
                    // a cancelled job reports CANCELLED rather than EXCEPTION.
                    if (result.exception is CancellationException) km0.CANCELLED
                    else km0.EXCEPTION
                }
                is su0 -> {
                    val loadStateErrorCode = result.c.J()
                    // Only codes 7 and 3 get their own states; code 5, for instance, reports
                    // ERROR.
                    if (loadStateErrorCode == 7) km0.NOT_FOUND
                    else if (loadStateErrorCode == 3) km0.NO_FILL
                    else km0.ERROR
                }

                else -> km0.ERROR
            }
        }

        @JvmStatic
        fun getUnknownFields(message: Any): bm3 {
            val fieldsOwner = message as cu0
            var unknownFields = fieldsOwner.b_3
            // A message still holding bm3.f first gets a fresh bm3.b() stored on it, so later
            // calls return that same per-message object instead of bm3.f.
            if (unknownFields == bm3.f) {
                unknownFields = bm3.b()
                fieldsOwner.b_3 = unknownFields
            }
            return unknownFields
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseUnknownField(
            depth: Int,
            reader: FieldReader,
            unknownFields: Any,
        ): Boolean {
            // A tag splits into a field number and wire type, so tag 42 is field 5 with wire type
            // 2. Wire types 6 and 7 reach the else branch and throw InvalidWireTypeException.
            val tag = reader.tag
            val fieldNumber = tag ushr 3
            val input = (reader.input as tu)
            // The low three bits of the tag hold the wire type.
            return when (tag and 7) {
                0 -> {
                    // Each value branch checks its wire type with requireWireType before reading.
                    // It then records the value under a tag rebuilt from the field number and that
                    // wire type.
                    reader.requireWireType(0)
                    val value = input.l()
                    (unknownFields as bm3).a(
                        fieldNumber shl 3,
                        value,
                    )
                    true
                }

                1 -> {
                    reader.requireWireType(1)
                    val value = input.i()
                    (unknownFields as bm3).a(
                        (fieldNumber shl 3) or 1,
                        value,
                    )
                    true
                }

                2 -> {
                    reader.requireWireType(2)
                    val value = input.e()
                    (unknownFields as bm3).a(
                        (fieldNumber shl 3) or 2,
                        value,
                    )
                    true
                }

                3 -> {
                    val groupFields = bm3.b()
                    // For field 5 the start tag is 43 and fieldTag is 40, so 44 is the end-group
                    // tag that must close the group.
                    val fieldTag = fieldNumber shl 3
                    val endGroupTag = 4 or fieldTag
                    val newRecursionDepth = depth + 1
                    // Each nested group adds one level, and reaching 100 throws, which bounds
                    // recursion on deeply nested input.
                    if (newRecursionDepth >= 100) {
                        throw yi1(
                            "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.",
                        )
                    }
                    // Reads inner fields into groupFields until the reader reports no more fields,
                    // or until a nested call returns false on an end-group tag. The reader's tag
                    // must then be exactly this group's end tag.
                    while ((reader.nextFieldNumber() != Integer.MAX_VALUE) &&
                        (parseUnknownField(newRecursionDepth, reader, groupFields))
                    ) {
                    }
                    if (endGroupTag != reader.tag) {
                        throw yi1("Protocol message end-group tag did not match expected tag.")
                    }
                    if (groupFields.e) {
                        groupFields.e = false
                    }
                    (unknownFields as bm3).a(
                        fieldTag or 3,
                        groupFields,
                    )
                    true
                }

                4 -> {
                    // An end-group tag outside any group is an error. Inside a group it returns
                    // false, which ends the loop in the caller's group branch.
                    if (depth == 0) {
                        throw yi1("Protocol message end-group tag did not match expected tag.")
                    }
                    false
                }

                5 -> {
                    reader.requireWireType(5)
                    val value = input.h()
                    (unknownFields as bm3).a(
                        5 or (fieldNumber shl 3),
                        value,
                    )
                    true
                }

                else -> throw InvalidWireTypeException()
            }
        }

        @JvmStatic
        @Throws(Exception::class)
        fun Int.valueOfNumber(): v1_2 {
            // Looks the number up in v1_2.c. A missing number throws an Exception whose message
            // names SdkUtils and the number, not v1_2.
            return v1_2.c.get(this)
                ?: throw Exception(
                    """Invalid value for enum ${SdkUtils::class.java.name}: $this""",
                )
        }

        @JvmStatic
        fun createLine(
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float,
        ): Path {
            // The path holds one straight, unclosed segment from (x1, y1) to (x2, y2).
            return Path().apply {
                moveTo(x1, y1)
                lineTo(
                    x2,
                    y2,
                )
            }
        }
    }
}
