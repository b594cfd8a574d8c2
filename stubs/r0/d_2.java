// Stand-in for androidx.profileinstaller.ProfileInstaller (minified): a is EMPTY_DIAGNOSTICS, s installs the app's baseline profile
package r0;

import android.content.Context;

import ads.core.c5;

import java.io.Serializable;
import java.util.concurrent.Executor;

public final class d_2 {
    public static final c5 a = new c5() {
        @Override
        public void onProfileCompressed() {
        }

        @Override
        public void onResultReceived(int code, Serializable data) {
        }
    };

    /** The app ships no baseline profile: the result is RESULT_BASELINE_PROFILE_NOT_FOUND (6). */
    public static void s(Context context, Executor executor, c5 diagnostics, boolean forceWriteProfile) {
        // Nothing is written and forceWriteProfile is ignored; ProfileInstaller would install a
        // shipped profile.
        executor.execute(() -> diagnostics.onResultReceived(6, null));
    }
}
