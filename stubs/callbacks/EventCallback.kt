// Stand-in for androidx.profileinstaller: ProfileInstaller.DiagnosticsCallback shape (code and optional data)
package callbacks

import java.io.Serializable

interface EventCallback {
    fun onEvent(code: Int, payload: Serializable?)
}
