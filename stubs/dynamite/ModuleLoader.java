// Stand-in for play-services-basement: DynamiteModule's loader statics (V2 loader choice, GmsCore module queries, per-thread cursor cache)
package dynamite;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import wrappers.ObjectHandle;

public final class ModuleLoader {
    public static Boolean useV2Loader;
    public static boolean v2Disabled;
    /** Path of the module found by the last remote query. */
    public static String modulePath;
    public static final ThreadLocal<CursorHolder> cursorHolders = new ThreadLocal<>();
    public static final ThreadLocal<Long> requestStartTime = new ThreadLocal<>();

    /** IDynamiteLoader: parcels in, reply parcels out. */
    public interface LoaderService {
        Parcel obtainData();

        Parcel transact(int code, Parcel data) throws RemoteException;

        Object queryVersionCursor(ObjectHandle context, String moduleId, boolean debug, Long startTime) throws RemoteException;
    }

    private ModuleLoader() {
    }

    public static void installLoader(ClassLoader loader) throws LoadingException {
        try {
            loader.loadClass("com.google.android.gms.dynamiteloader.DynamiteLoaderV2");
        } catch (ClassNotFoundException e) {
            throw new LoadingException("Failed to instantiate dynamite loader", e);
        }
    }

    /** Standalone loading needs Google Play services on the device. */
    public static boolean canLoadStandalone(Context context) {
        try {
            context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Asks GmsCore's module provider for the version (column 0) and path (column 2) of a module. */
    public static int queryRemoteVersion(Context context, String moduleId, boolean debug, boolean requireLoader) throws LoadingException {
        Uri uri = Uri.parse("content://com.google.android.gms.chimera/" + (debug ? "api_force_staging" : "api") + "/" + moduleId);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new LoadingException("Failed to connect to dynamite module ContentResolver.");
            }
            int version = cursor.getInt(0);
            if (version > 0 && cursor.getColumnCount() > 2) {
                modulePath = cursor.getString(2);
            }
            return version;
        }
    }

    /** GmsCore's loader binder is not present in this app, so there is no service. */
    public static LoaderService getLoaderService(Context context) {
        return null;
    }
}
