// Stand-in for play-services-basement: ObjectWrapper (an object passed as a binder handle)
package wrappers;

import android.os.Binder;

public final class ObjectHandle extends Binder {
    private final Object value;

    public ObjectHandle(Object value) {
        this.value = value;
    }

    /** The wrapped object of a local handle; null for anything else. */
    public static Object unwrap(Object handle) {
        // Real ObjectWrapper reflects or throws instead of returning null.
        return handle instanceof ObjectHandle ? ((ObjectHandle) handle).value : null;
    }
}
