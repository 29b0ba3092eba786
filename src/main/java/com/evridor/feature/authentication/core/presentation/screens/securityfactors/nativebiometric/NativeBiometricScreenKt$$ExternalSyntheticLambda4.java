/*
 * Captures a boolean and a Function1. When invoked with a Composer and a boxed int, it forwards
 * all four to ContentSection$lambda$1 and returns its result.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NativeBiometricScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final boolean f$0;
    public final Function1 f$1;

    public NativeBiometricScreenKt$$ExternalSyntheticLambda4(boolean flag, Function1 function1) {
        this.f$0 = flag;
        this.f$1 = function1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second argument must be a non-null Integer; it is unboxed before the call.
        return NativeBiometricScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, (Composer) composer, ((Integer) flags).intValue());
    }
}
