// Stand-in for material: ShapeAppearanceModel and its Builder (nothing here reads the shape back)
package shape

import android.content.Context

class ShapeModel {
    class Builder {
        fun build() = ShapeModel()
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, shapeAppearanceResId: Int, overlayResId: Int, defaultCornerSize: FixedCornerSize) = Builder()
    }
}
