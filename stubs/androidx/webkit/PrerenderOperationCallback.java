// Stand-in for androidx.webkit PrerenderOperationCallback
package androidx.webkit;

public interface PrerenderOperationCallback {
}
