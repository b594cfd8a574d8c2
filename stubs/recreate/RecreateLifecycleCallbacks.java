// Stand-in for androidx.core ActivityRecreator.LifecycleCheckCallbacks
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreateLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /** Token of the activity being recreated, handed over on the main thread. */
    public Object currentlyRecreatingToken;
    private Activity activity;

    public RecreateLifecycleCallbacks(Activity activity) {
        this.activity = activity;
    }

    // Once the old instance is destroyed the recreation is done and the token is stale.
    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    /**
     * Empty here; the AndroidX callbacks queue the old instance's stop on pause once it has
     * started.
     */
    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
