/*
 * Binder interface type for ResultReceiver; DESCRIPTOR builds the interface name by replacing each
 * '$' with '.'.
 */
package ipc;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
