/*
 * Captures three booleans, a Function1 and an int. When invoked with a Composer and a boxed int,
 * it forwards them in capture order, then the Composer and the unboxed int, to
 * ContentSection$lambda$3.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NativeBiometricScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final Function1 f$3;
    public final int f$4;

    public NativeBiometricScreenKt$$ExternalSyntheticLambda6(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function1 function1, int changed) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = thirdFlag;
        this.f$3 = function1;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A null or non-Integer flags argument throws before ContentSection$lambda$3 runs.
        return NativeBiometricScreenKt.ContentSection$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, ((Integer) flags).intValue());
    }
}
