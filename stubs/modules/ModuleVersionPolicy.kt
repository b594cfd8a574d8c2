// Stand-in for play-services-basement: DynamiteModule.VersionPolicy
package modules

import android.content.Context

interface ModuleVersionPolicy {
    fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): ModuleSelection
}
