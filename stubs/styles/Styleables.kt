// Stand-in for material: R.styleable.MaterialCalendarItem (insets, then the item attributes in index order)
package styles

import com.obdezo.volumebooster.R

object Styleables {
    @JvmField
    val CALENDAR_ITEM = intArrayOf(
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay,
        R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor,
    )
}
