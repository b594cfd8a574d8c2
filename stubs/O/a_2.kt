// Stand-in for androidx.core (minified) BuildCompat.Api30Impl
package O

import android.os.ext.SdkExtensions

object a_2 {
    @JvmStatic
    fun b(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
