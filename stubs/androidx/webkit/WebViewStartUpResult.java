// Stand-in for androidx.webkit WebViewStartUpResult
package androidx.webkit;

import java.util.List;

public interface WebViewStartUpResult {
    Long getTotalTimeInUiThreadMillis();

    Long getMaxTimePerTaskInUiThreadMillis();

    List<BlockingStartUpLocation> getUiThreadBlockingStartUpLocations();

    List<BlockingStartUpLocation> getNonUiThreadBlockingStartUpLocations();
}
