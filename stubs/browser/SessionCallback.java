// Stand-in for androidx.browser ICustomTabsCallback.Stub: the binder a Custom Tabs session calls back on
package browser;

import android.os.Binder;
import android.os.IBinder;

import customtabs.CustomTabsCallback;

public class SessionCallback extends Binder implements CustomTabsCallback {
    public SessionCallback() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
