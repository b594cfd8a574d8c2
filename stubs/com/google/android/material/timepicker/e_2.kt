// Stand-in for material timepicker (minified)
package com.google.android.material.timepicker

abstract class e_2 {
    abstract fun m()
}
