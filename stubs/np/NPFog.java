// Stand-in for the NP Manager obfuscator runtime (np.NPFog): hidden ids and constants, decoded by nobody
package np;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.Resources;

public final class NPFog {
    /** The id of the project's placeholder resource named "np<N>" (a string, then a layout), else N unchanged. */
    public static int d(int n) {
        Application app = ActivityThread.currentApplication();
        if (app == null) return n;
        Resources res = app.getResources();
        int id = res.getIdentifier("np" + n, "string", app.getPackageName());
        if (id == 0) id = res.getIdentifier("np" + n, "layout", app.getPackageName());
        return id != 0 ? id : n;
    }
}
