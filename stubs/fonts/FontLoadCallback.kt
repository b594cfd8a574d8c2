// Stand-in for androidx.core ResourcesCompat.FontCallback
package fonts

import android.graphics.Typeface

interface FontLoadCallback {
    fun onFontLoaded(typeface: Typeface)
}
