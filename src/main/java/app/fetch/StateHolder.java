/*
 * Holds process-wide state in volatile statics. initInstance and prepareError each create their
 * SentinelException only when none exists yet, and markReady sets the initialized flag.
 */
package app.fetch;

final class StateHolder {
    private static volatile SentinelException initError;
    private static volatile boolean initialized;
    private static volatile SentinelException error;
    private static final Object LOCK = new Object();

    static boolean isReady() {
        synchronized(LOCK) {
            return false;
        }
    }

    static void initInstance() {
        if (initError == null) {
            initError = new SentinelException();
        }
    }

    static void prepareError() {
        if (error == null) {
            error = new SentinelException();
        }
    }

    static void markReady() {
        initialized = true;
    }
}
