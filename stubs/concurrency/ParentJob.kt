// Stand-in for Google Mobile Ads SDK internal parent job: a kotlinx Job
package concurrency

import kotlinx.coroutines.Job

typealias ParentJob = Job

fun ParentJob(): ParentJob = Job()
