package app.fetch;

import android.os.Looper;

/**
 * Throws unless the caller runs on the thread of the main Looper.
 */
public final class MainThreadChecker {
    private static Thread mainThread;

    public static void ensureMainThread() {
        // The main thread is looked up once; callers racing here all store the same Thread.
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }
}
