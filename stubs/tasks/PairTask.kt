// Stand-in for an androidx.core ActivityRecreator lambda (R8-merged): kind 6 unregisters the recreate callbacks
package tasks

import android.app.Application

class PairTask(kind: Int, private val app: Application, private val callbacks: Application.ActivityLifecycleCallbacks) : Runnable {
    override fun run() = app.unregisterActivityLifecycleCallbacks(callbacks)
}
