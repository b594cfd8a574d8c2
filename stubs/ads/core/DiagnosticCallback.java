// Stand-in for androidx.profileinstaller: ProfileInstaller.DiagnosticsCallback, its diagnostic half
package ads.core;

public interface DiagnosticCallback {
    void onProfileCompressed();
}
