/*
 * Binder interface naming the Custom Tabs service descriptor.
 */
package customtabs;

import android.os.IInterface;

public interface CustomTabsService extends IInterface {
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
