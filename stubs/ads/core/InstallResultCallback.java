// Stand-in for androidx.profileinstaller: ProfileInstaller.DiagnosticsCallback, its install-result half
package ads.core;

import java.io.Serializable;

public interface InstallResultCallback {
    void onResultReceived(int code, Serializable data);
}
