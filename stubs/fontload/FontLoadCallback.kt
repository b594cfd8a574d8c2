// Stand-in for androidx.core ResourcesCompat.FontCallback
package fontload

import android.graphics.Typeface

interface FontLoadCallback {
    fun onFontLoaded(typeface: Typeface)
}
