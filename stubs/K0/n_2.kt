// Stand-in for androidx.work (minified) Logger
package K0

import android.util.Log

object n_2 {
    @JvmStatic
    fun e(): n_2 = this

    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
