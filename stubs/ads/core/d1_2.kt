// Stand-in for the javac switch map of AdChoices placements (minified ads.core.d1_2): ordinal to case 1..4 (top-left, bottom-left, bottom-right, top-right)
package ads.core

import app.ads.model.AdChoicesPlacement

object d1_2 {
    @JvmField
    val `$SwitchMap$N1$b_2` = IntArray(AdChoicesPlacement.values().size).also {
        it[AdChoicesPlacement.TOP_LEFT.ordinal] = 1
        it[AdChoicesPlacement.BOTTOM_LEFT.ordinal] = 2
        it[AdChoicesPlacement.BOTTOM_RIGHT.ordinal] = 3
        it[AdChoicesPlacement.TOP_RIGHT.ordinal] = 4
    }
}
