// Stand-in for an unidentified library fade controller (minified): a 30 s fade over five-band levels
package animations

import android.animation.ValueAnimator

abstract class FadeController(val config: Config) {
    var elapsed = 0L
    var baseValue = 0
    var levelAt3: Short = 0
    var levelAt4: Short = 0
    var running = false
    lateinit var animator: ValueAnimator

    abstract fun finish(completed: Boolean)

    class Config(val enabled: Boolean, val baseValue: Int, val levels: ShortArray)
}
