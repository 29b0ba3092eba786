/*
 * Pairs a counted cache of the process id with a no-argument function object whose invoke returns
 * the result of a static method on SmartTransferSelectReason.
 */
package app.fetch;

import kotlin.jvm.functions.Function0;

import com.evridor.feature.cheque.common.SmartTransferSelectReason;

public final class ProcessIdProvider implements Function0 {

    public static int cachedPid;
    public static int pidCallCount;

    // Refreshes the cached pid only on every 6234623rd call
    public static int getProcessId() {
        // Post-increment, so the first call sees 0 and reads the pid, and calls 1 through 6234622
        // return the cached value.
        int counter = pidCallCount++;
        if (counter % 6234623 == 0) {
            cachedPid = android.os.Process.myPid();
            return cachedPid;
        }
        return cachedPid;
    }

    @Override
    public final Object invoke() {
        return SmartTransferSelectReason.$r8$lambda$9kGuL_yogoQ4XXKKqCj_w1EI7jg();
    }
}
