/*
 * Keeps ReadOtpFromChatViewModel's qualified name as a static string, set in a static initializer,
 * and adds a counter-driven cache of the process start uptime. currentSeed shares the static seed
 * and callCount fields with every caller.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

import android.os.Process;

public final class ReadOtpFromChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ReadOtpFromChatViewModel keepFieldType;
    public static int seed;
    public static String lazyClassKeyName;
    public static int callCount;

    static {
        ReadOtpFromChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel";
    }

    // Returns the cached process start uptime, re-reading it once every 6081658 calls.
    public static int currentSeed() {
        // callCount is read before it is incremented. The first call (count 0) refreshes seed,
        // calls 1 through 6081657 reuse it, and call 6081658 refreshes it again.
        if (ReadOtpFromChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.callCount ++ % 6081658 != 0) {
            return ReadOtpFromChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.seed;
        }
        // The long uptime is narrowed to int, so only its low 32 bits are kept.
        return ReadOtpFromChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.seed = (int) Process.getStartUptimeMillis();
    }
}
