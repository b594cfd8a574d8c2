// Stand-in for Google Mobile Ads SDK internal (minified): base of the full-screen ad objects; b_3 is the show controller
package ads_mobile_sdk

import N1.o_2
import N1.p_2
import W1.a_2
import ads.banner.AdsCoroutineLambda
import android.app.Activity

abstract class oo {
    @JvmField val b_3 = Controller()

    class Controller {
        private val state = ih0()

        fun j(): ih0 = state

        /** Offline show: reports shown, earns the reward (AdsCoroutineLambda 6), reports dismissed; a finishing activity gets a show error (17). */
        fun a(activity: Activity) {
            if (activity.isFinishing) {
                AdsCoroutineLambda(null, state, p_2(o_2.APP_NOT_FOREGROUND, "The activity is finishing", null), 17)
                    .invokeSuspend(Result.success(Unit))
                return
            }
            state.a()?.b()
            AdsCoroutineLambda(null, state, a_2(1, "reward"), 6).invokeSuspend(Result.success(Unit))
            state.a()?.c()
        }
    }
}
