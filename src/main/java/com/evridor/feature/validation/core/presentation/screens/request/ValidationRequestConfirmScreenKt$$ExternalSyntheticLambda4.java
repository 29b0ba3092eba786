/*
 * Captures a flag, an aggregated account and a no-argument callback. On each call it passes them,
 * with the ColumnScope, Composer and int flags it receives, to
 * ValidationRequestConfirmScreenKt.ContentSection$lambda$0.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda4 implements Function3 {
    public final boolean f$0;
    public final CustomerAggregatedAccount f$1;
    public final Function0 f$2;

    public ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda4(boolean z, CustomerAggregatedAccount customerAggregatedAccount, Function0 function0) {
        this.f$0 = z;
        this.f$1 = customerAggregatedAccount;
        this.f$2 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj must be a ColumnScope, obj2 a Composer and obj3 a non-null Integer. Otherwise the
        // casts or the unboxing throw before the target method runs.
        return ValidationRequestConfirmScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
