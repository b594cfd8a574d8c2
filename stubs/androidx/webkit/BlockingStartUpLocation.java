// Stand-in for androidx.webkit BlockingStartUpLocation (a place where WebView start-up blocked)
package androidx.webkit;

public final class BlockingStartUpLocation {
}
