// Stand-in for play-services-base: RemoteCall (its task source is a tasks.TaskSource)
package com.google.android.gms.common.api.internal

import tasks.TaskSource

interface RemoteCall<A, R> {
    fun accept(client: A, source: TaskSource)
}
