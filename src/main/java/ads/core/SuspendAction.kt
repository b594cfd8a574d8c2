/*
 * Declares a keyed action whose runSuspend returns Unit by default, so implementers need only
 * supply key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package ads.core

import kotlin.coroutines.jvm.internal.SuspendLambda

interface SuspendAction : Action {
    fun key(): ActionKey

    fun runSuspend(scope: SuspendLambda): Any = Unit
}
