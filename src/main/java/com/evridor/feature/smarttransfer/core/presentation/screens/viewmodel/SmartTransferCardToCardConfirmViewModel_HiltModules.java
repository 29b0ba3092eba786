/*
 * Pairs a KeyModule, whose provide method returns true, with a static helper that returns the
 * process id from a cache. A shared static call counter decides when the cache is refreshed.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferCardToCardConfirmViewModel_HiltModules {
    /**
     * Stays 0 until the first call to cachedProcessId fills it.
     */
    public static int cachedPid;
    public static int callCounter;

    // Returns the cached process id, re-reading it only once every 6008668 calls.
    public static int cachedProcessId() {
        int count = SmartTransferCardToCardConfirmViewModel_HiltModules.callCounter;
        // The first call sees count 0 and reads the id. Later calls re-read only when the count is
        // a multiple of 6008668, so call 6008668 refreshes the cache.
        int i = count % 6008668;
        SmartTransferCardToCardConfirmViewModel_HiltModules.callCounter = count + 1;
        if (i != 0) {
            return cachedPid;
        }
        return cachedPid = android.os.Process.myPid();
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
