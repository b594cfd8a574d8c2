// Stand-in for androidx.activity OnBackPressedDispatcher
package activity

import android.window.OnBackInvokedDispatcher

class BackDispatcher {
    /** The platform dispatcher back events come from (setOnBackInvokedDispatcher). */
    var invoker: OnBackInvokedDispatcher? = null
}
