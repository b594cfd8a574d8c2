// Stand-in for material/androidx core: Preconditions checks and MaterialResources.getColorStateList
package support

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray

object StyleSupport {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        require(condition) { message }
    }

    /**
     * Ignores context; Material instead loads the referenced list theme-aware.
     */
    @JvmStatic
    fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? = attributes.getColorStateList(index)

    @JvmStatic
    fun checkNonNegative(value: Int) {
        require(value >= 0)
    }
}
