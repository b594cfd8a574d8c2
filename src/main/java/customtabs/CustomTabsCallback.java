/*
 * Binder interface naming the Custom Tabs callback descriptor.
 */
package customtabs;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
