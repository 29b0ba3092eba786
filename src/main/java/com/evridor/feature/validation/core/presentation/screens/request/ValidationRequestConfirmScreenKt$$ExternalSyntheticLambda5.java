/*
 * Captures two long values and passes them, with the ColumnScope, Composer and Integer flag it
 * receives, to ValidationRequestConfirmScreenKt.ContentSection$lambda$1.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda5 implements Function3 {
    public final long f$0;
    public final long f$1;

    public ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda5(long j, long j2) {
        this.f$0 = j;
        this.f$1 = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null obj3 throws NullPointerException during unboxing.
        return ValidationRequestConfirmScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
