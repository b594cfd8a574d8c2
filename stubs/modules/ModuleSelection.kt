// Stand-in for play-services-basement: DynamiteModule.VersionPolicy.SelectionResult
package modules

class ModuleSelection {
    @JvmField var localVersion = 0
    @JvmField var remoteVersion = 0
    /** 1 remote, -1 local, 0 none. */
    @JvmField var selection = 0
}
