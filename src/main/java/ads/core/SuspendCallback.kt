/*
 * Single suspend handler that receives a qo3 event and returns an untyped result.
 */
package ads.core

import ads_mobile_sdk.qo3

interface SuspendCallback {
    suspend fun handle(event: qo3): Any?
}
