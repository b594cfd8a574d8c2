// Stand-in for a library animator-update lambda (R8-merged): kind 1 tracks the fade's elapsed time
package listeners

import android.animation.ValueAnimator
import animations.FadeController

class AnimatorUpdateHandler(kind: Int, private val controller: FadeController) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        controller.elapsed = animation.currentPlayTime
    }
}
