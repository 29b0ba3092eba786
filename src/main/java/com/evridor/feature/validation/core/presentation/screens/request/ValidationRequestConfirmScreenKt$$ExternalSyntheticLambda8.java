package com.evridor.feature.validation.core.presentation.screens.request;

import kotlin.jvm.functions.Function0;

/**
 * Holds one Function0. When invoked, it passes that function to a static helper on
 * ValidationRequestConfirmScreenKt and returns the helper's result unchanged.
 */
public final class ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda8 implements Function0 {
    public static int callCount;
    public static int cachedStartTime;
    public final Function0 f$0;

    // Reads the process start time on the first call and every 9670395th call after it; otherwise returns the cached value.
    public static int readProcessStartTime() {
        int count = callCount;
        int remainder = count % 9670395;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedStartTime;
        }
        return cachedStartTime = (int) android.os.Process.getStartElapsedRealtime();
    }

    public ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda8(Function0 function0) {
        this.f$0 = function0;
    }

    @Override
    public final Object invoke() {
        return ValidationRequestConfirmScreenKt.$r8$lambda$oVn9lQyMBbkvipkxeCe0nv0GDiI(this.f$0);
    }
}
