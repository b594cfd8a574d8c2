// Stand-in for androidx.cardview: RoundRectDrawableWithShadow padding maths (shadow size and corner radius to insets)
package cardview

import kotlin.math.cos

object PaddingMath {
    private val COS_45 = cos(Math.toRadians(45.0))

    @JvmStatic
    fun horizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize

    @JvmStatic
    fun verticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize * 1.5f
}
