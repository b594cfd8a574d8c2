// Stand-in for play-services-basement: common.internal.Objects
package com.google.android.gms.common.internal

object Objects {
    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b
}
