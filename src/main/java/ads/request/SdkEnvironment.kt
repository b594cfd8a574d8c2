/*
 * Holds two environment flags: instant-app status, null when unknown, and privileged-process
 * status, false by default.
 */
package ads.request

import g3.b_2
import kotlin.jvm.JvmField

data class SdkEnvironment (
    @b_2("instant_app")
    @JvmField
    var isInstantApp: Boolean? = null,

    @b_2("is_privileged_process")
    @JvmField
    var isPrivilegedProcess: Boolean = false,
) {
}
