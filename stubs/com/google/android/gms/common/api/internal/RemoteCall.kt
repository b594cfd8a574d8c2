// Stand-in for play-services-base: RemoteCall (the task source is tasks.TaskSource, the renamed TaskCompletionSource)
package com.google.android.gms.common.api.internal

import tasks.TaskSource

interface RemoteCall<A, R> {
    fun accept(client: A, source: TaskSource)
}
