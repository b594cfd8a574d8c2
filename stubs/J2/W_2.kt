// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified J2.W_2): executor wrapper the SDK's "WebView" dispatcher runs on
package J2

import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

class W_2(executor: ThreadPoolExecutor) : Executor by executor
