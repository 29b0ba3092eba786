/*
 * Forwards the two-argument Compose callback to emptyContent after casting the Composer and
 * unboxing the flags, and separately keeps a static call counter with a cached int copy of elapsed
 * realtime.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens;

import android.os.SystemClock;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public static int count;
    public static int cachedElapsedRealtime;

    // Refreshes the cached elapsed realtime once every 6561750 calls.
    public static int getCachedElapsedRealtime() {
        int count2 = count;
        count = count2 + 1;
        // count is read before it is incremented, so the very first call (count 0) refreshes the
        // cache, and the next refresh comes when the old count equals 6561750, that is, on call
        // 6561751; the int cast keeps only the low 32 bits of the millisecond value.
        if (count2 % 6561750 == 0) {
            ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5.cachedElapsedRealtime = (int) SystemClock.elapsedRealtime();
        }
        return ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5.cachedElapsedRealtime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$CustomerDepositsListScreenKt.emptyContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
