// Stand-in for androidx.appcompat.app.AppCompatDelegate: the default night mode and the live delegates
package appcompat;

import collection.CompactSet;

import java.lang.ref.WeakReference;

public abstract class ActivityDelegate {
    /** MODE_NIGHT_UNSPECIFIED (-100) until the app sets one; -1 follows the system, 1 is day, 2 is night. */
    public static int defaultNightMode = -100;
    public static final Object activeDelegatesLock = new Object();
    /** Weak references to every live delegate, as AppCompatDelegate keeps them. */
    public static final CompactSet<WeakReference<ActivityDelegate>> activeDelegates = new CompactSet<>();
    /** Locales the app requested before API 33 (null when none); ads.StartupTask kind 1 reads them. */
    public static R.e_2 requestedAppLocales;
    /** Set once the stored app locales were synced to the framework (ads.StartupTask kind 1). */
    public static boolean frameworkSyncChecked;

    protected ActivityDelegate() {
        // Registered at construction, unlike AppCompatDelegate, which adds a delegate in onCreate.
        synchronized (activeDelegatesLock) {
            activeDelegates.add(new WeakReference<>(this));
        }
    }
}
