/*
 * Describes an ad slot by width, height, a label and three adaptive flags, which the init block
 * checks so that no two are set at once. When no label is passed, one is built from the
 * dimensions, and equality then rests on width, height and label. The companion holds ready-made
 * sizes, including FLUID, the only width and height pair for which isFluid is true.
 */
package ads.banner

import java.util.Objects

class AdSize(
    @JvmField val width: Int,
    @JvmField val height: Int,
    label: String? = null,
    @JvmField val anchored: Boolean = false,
    @JvmField val inline: Boolean = false,
    @JvmField val largeAnchored: Boolean = false
) {
    /**
     * Always set in init, either from the constructor argument or derived from the size.
     */
    @JvmField
    val label: String

    constructor(width: Int, height: Int) : this(width, height, null)

    init {
        // Negative sizes are rejected except width -3 and height -4, each allowed on its own; only
        // together do they make isFluid true.
        if (width < 0 && width != -3) {
            throw IllegalArgumentException("Invalid width for AdSize: $width")
        }
        if (height < 0 && height != -4) {
            throw IllegalArgumentException("Invalid height for AdSize: $height")
        }
        if (inline && anchored) {
            throw IllegalArgumentException("AdSize cannot be both inline and anchored adaptive")
        }

        if (inline && largeAnchored) {
            throw IllegalArgumentException("AdSize cannot be both inline and large anchored adaptive")
        }

        if (anchored && largeAnchored) {
            throw IllegalArgumentException("AdSize cannot be both anchored and large anchored adaptive")
        }

        // An inline size needs a height of at least 1, so an inline size with height -4 throws as
        // well.
        if (inline) {
            if (height < 1) {
                throw IllegalArgumentException("An inline AdSize must have a positive height")
            }
        }

        // Example: AdSize(468, 60) gets the label "468x60_as", while BANNER_320_50 keeps its
        // explicit "320x50_mb".
        this.label = label ?: "${width}x${height}_as"
    }

    val isFluid: Boolean
        get() = width == -3 && height == -4

    override fun equals(other: Any?): Boolean {
        if (other !is AdSize) return false

        return width == other.width && height == other.height && label == other.label
    }

    override fun hashCode(): Int {
        // Stays consistent with equals: equal sizes share label, width and height, and so the same
        // isFluid.
        return Objects.hash(label, isFluid)
    }

    override fun toString(): String {
        val fluidString: String = if (this.isFluid) "fluid" else ""
        return "$label $fluidString"
    }

    @Suppress("Unused")
    companion object {
        // 320x50
        @JvmField
        public val BANNER_320_50: AdSize = AdSize(
            width = 320,
            height = 50,
            label = "320x50_mb"
        )
        // 468x60
        @JvmField
        public val BANNER_468_60: AdSize = AdSize(
            width = 468,
            height = 60,
        )
        // 320x100
        @JvmField
        public val BANNER_320_100: AdSize = AdSize(
            width = 320,
            height = 100,
        )
        // 728x90
        @JvmField
        public val BANNER_728_90: AdSize = AdSize(
            width = 728,
            height = 90,
        )
        // 300x250
        @JvmField
        public val BANNER_300_250: AdSize = AdSize(
            width = 300,
            height = 250,
        )
        // Fluid size

        @JvmField
        public val FLUID: AdSize = AdSize(
            width = -3,
            height = -4,
            label = "fluid"
        )
    }
}
