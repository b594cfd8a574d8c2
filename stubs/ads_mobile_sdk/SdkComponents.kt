// Stand-in for GMA next-gen SDK internal: access to the SDK's component graph; its UI context runs on the main looper
package ads_mobile_sdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

object SdkComponents {
    private val graph by lazy {
        val main = Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()
        SdkComponentGraph { main }
    }

    @JvmStatic
    fun graph(): Any = graph
}
