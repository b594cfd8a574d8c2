// Stand-in for androidx.activity ComponentActivity (registering its back dispatcher with the platform)
package activity

import android.app.Activity

open class BackAwareActivity : Activity() {
    fun addObserverForBackInvoker(dispatcher: BackDispatcher) {
        dispatcher.invoker = onBackInvokedDispatcher
    }
}
