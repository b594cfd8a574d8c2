// Stand-in for androidx.profileinstaller: ProfileInstaller.DiagnosticsCallback, its diagnostic half
package ads.core

interface DiagnosticCallback {
    fun onProfileCompressed()
}
