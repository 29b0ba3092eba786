/*
 * Process-wide holder of one AsyncLoggerContract. init stores it, and getLogger returns null
 * before init or after clearInstance. getFunctionName reads a method name from the call stack.
 */
package ir.evridor.async.log;

public final class AsyncLogManager {
    public static final AsyncLogManager INSTANCE = new AsyncLogManager();

    private static volatile AsyncLoggerContract instance;

    private AsyncLogManager() {
    }

    public final void init(AsyncLoggerContract logger) {
        synchronized (AsyncLogManager.INSTANCE) {
            instance = logger;
        }
    }

    public final AsyncLoggerContract getLogger() {
        return instance;
    }

    public static final String getFunctionName() {
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            if (stackTrace.length > 3) {
                // Index 0 is getStackTrace and index 1 is this method, so index 3 is the caller's
                // caller.
                return stackTrace[3].getMethodName();
            }
        } catch (Exception e) {
        }
        return "unknown";
    }

    public final void clearInstance() {
        instance = null;
    }
}
