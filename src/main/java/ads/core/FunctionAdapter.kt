/*
 * Adapts a Kotlin lambda to java.util.function.Function: variant 0 calls it as CounterFactory, any
 * other value as SharedCounterFactory, and a mismatched lambda throws ClassCastException.
 */
package ads.core

import ads_mobile_sdk.CounterFactory
import ads_mobile_sdk.SharedCounterFactory

import java.util.function.Function

import kotlin.jvm.internal.Lambda

class FunctionAdapter(
    lambda: Lambda<*>,
    variant: Int,
) :
    Function<Any?, Any?> {
    @JvmField
    val variant: Int = variant

    @JvmField
    val delegate: Lambda<*> = lambda

    override fun apply(v: Any?): Any? {
        return when (variant) {
            0 -> (delegate as CounterFactory).invoke(v)
            else -> (delegate as SharedCounterFactory).invoke(v)
        }
    }

}
