// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (minified): both halves the ads.core stand-ins split it into
package ads.core;

public interface c5 extends DiagnosticCallback, InstallResultCallback {
}
