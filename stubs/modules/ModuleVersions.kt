// Stand-in for play-services-basement: DynamiteModule.VersionPolicy.IVersions (local and remote module versions)
package modules

import android.content.Context

interface ModuleVersions {
    fun getLocalVersion(context: Context, moduleId: String): Int
    fun getRemoteVersion(context: Context, moduleId: String, debug: Boolean): Int
}
