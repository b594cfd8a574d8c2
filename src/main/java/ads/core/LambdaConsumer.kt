/*
 * Adapts a Kotlin lambda to java.util.function.Consumer: accept casts the stored lambda to a
 * one-argument function and calls it with the value, and every kind value takes this same path.
 */
package ads.core

import java.util.function.Consumer

import kotlin.jvm.internal.Lambda

class LambdaConsumer(@JvmField val function: Lambda<*>, @JvmField val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        when (kind) {
            0 -> (function as (Any?) -> Unit)(o)
            1 -> (function as (Any?) -> Unit)(o)
            2 -> (function as (Any?) -> Unit)(o)
            3 -> (function as (Any?) -> Unit)(o)
            4 -> (function as (Any?) -> Unit)(o)
            5 -> (function as (Any?) -> Unit)(o)
            6 -> (function as (Any?) -> Unit)(o)
            else -> (function as (Any?) -> Unit)(o)
        }
    }
}
