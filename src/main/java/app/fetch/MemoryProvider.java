/*
 * Caches the runtime's total memory and rereads it only when the call counter is a multiple of
 * 5986247. invoke returns a default from an authentication view-model helper.
 */
package app.fetch;

import kotlin.jvm.functions.Function0;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel$Defaults;

public final class MemoryProvider implements Function0 {
    public static int CACHED_MEMORY;
    public static int CALL_COUNT;

    public static int getMemory() {
        // The first call sees 0 and reads memory; the next 5986246 calls return the cached value.
        int call = CALL_COUNT++;
        if ((call % 5986247) != 0) {
            return CACHED_MEMORY;
        }
        int memory = (int) Runtime.getRuntime().totalMemory();
        CACHED_MEMORY = memory;
        return memory;
    }

    @Override
    public final Object invoke() {
        return AuthenticationViewModel$Defaults.value();
    }
}
