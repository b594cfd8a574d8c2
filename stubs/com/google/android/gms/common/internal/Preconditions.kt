// Stand-in for play-services-basement: common.internal.Preconditions
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")
}
