// Stand-in for a minified merged-lambda class in the Cronet package (org.chromium.net.e_2): kind 2 is the direct executor (Runnable::run)
package org.chromium.net;

import java.util.concurrent.Executor;

public final class e_2 implements Executor {
    public e_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
