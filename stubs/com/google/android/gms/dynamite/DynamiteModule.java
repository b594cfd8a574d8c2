// Stand-in for play-services-basement: DynamiteModule (only the loader class whose static sClassLoader is read by reflection)
package com.google.android.gms.dynamite;

public final class DynamiteModule {
    public static final class DynamiteLoaderClassLoader {
        public static ClassLoader sClassLoader;
    }
}
