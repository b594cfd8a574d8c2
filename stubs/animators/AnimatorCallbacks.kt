// Stand-in for a library animator-listener lambda (R8-merged): kind 3 finishes the fade when it ends
package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import animations.FadeController

class AnimatorCallbacks(kind: Int, private val controller: FadeController) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        controller.running = false
        controller.finish(true)
    }
}
