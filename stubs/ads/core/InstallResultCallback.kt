// Stand-in for androidx.profileinstaller: ProfileInstaller.DiagnosticsCallback, its install-result half
package ads.core

import java.io.Serializable

interface InstallResultCallback {
    fun onResultReceived(code: Int, data: Serializable?)
}
