/*
 * Pairs a Function0 that returns the result of a static lambda in the screen file with a static
 * sampler that reads the elapsed-time clock only on some calls and otherwise returns the last
 * reading.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ContractStarterScreenKt$$ExternalSyntheticLambda4 implements Function0 {
    public static int callCount;
    public static int cachedTime;

    // Refreshes the cached elapsed time only once every 5278581 calls
    public static int sampleElapsedRealtime() {
        // The remainder is zero only at multiples of 5278581, so call 0 reads the clock and calls
        // 1 to 5278580 return the cached value; before the first call cachedTime is 0. The int
        // cast wraps once elapsed time passes 2^31 ms.
        int count = callCount;
        int remainder = count % 5278581;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedTime;
        }
        return cachedTime = (int) SystemClock.elapsedRealtime();
    }

    @Override // app.fetch.Function0
    public final Object invoke() {
        return ContractStarterScreenKt.$r8$lambda$61mVolbSiDcvrYJtkt_9BI6k3jQ();
    }
}
