package com.evridor.feature.validation.core.presentation.screens.report;

import kotlin.jvm.functions.Function0;

/**
 * Hands out the process uid from a cache that is refreshed now and then, and acts as a no-argument
 * function for the filter screen.
 */
public final class ValidationReportFilterScreenKt$$ExternalSyntheticLambda0 implements Function0 {
    public static int uid;
    public static int callCount;

    // Reads the process uid on the first call and again every 9639053 calls; otherwise returns the cached value.
    public static int getUid() {
        int i = callCount;
        // Once callCount passes Integer.MAX_VALUE it wraps negative, but the remainder is still
        // zero at every multiple, so refreshes keep happening.
        int i2 = i % 9639053;
        callCount = i + 1;
        return i2 == 0 ? uid = android.os.Process.myUid() : uid;
    }

    @Override
    public final Object invoke() {
        return ValidationReportFilterScreenKt.$r8$lambda$6y5YW6E_FVkdtFCDD8nPp65eM7I();
    }
}
