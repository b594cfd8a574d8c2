// Stand-in for a settable task result of the Google Mobile Ads SDK (a future completed once by its owner)
package tasks;

import java.util.concurrent.CompletableFuture;

public class SettableResult<T> extends CompletableFuture<T> {
    public boolean set(T value) {
        return complete(value);
    }
}
