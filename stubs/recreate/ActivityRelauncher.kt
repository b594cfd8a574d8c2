// Stand-in for androidx.core ActivityRecreator's reflective handles (relaunch before API 28)
package recreate

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object ActivityRelauncher {
    private val activityThread: Class<*>? = try { Class.forName("android.app.ActivityThread") } catch (e: Throwable) { null }
    private val bool = java.lang.Boolean.TYPE
    /**
     * A missing field throws during initialization, whereas ActivityRecreator catches the failure
     * and keeps null.
     */
    val mainThreadField: Field = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }
    val tokenField: Field = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }
    val stopWithThreeArgs = find("performStopActivity", IBinder::class.java, bool, String::class.java)
    val stopWithTwoArgs = find("performStopActivity", IBinder::class.java, bool)
    val relaunchMethod = if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) null else
        find("requestRelaunchActivity", IBinder::class.java, List::class.java, List::class.java, Integer.TYPE, bool,
            Configuration::class.java, Configuration::class.java, bool, bool)
    val mainHandler = Handler(Looper.getMainLooper())

    private fun find(name: String, vararg types: Class<*>): Method? =
        try { activityThread?.getDeclaredMethod(name, *types)?.apply { isAccessible = true } } catch (e: Throwable) { null }
}
