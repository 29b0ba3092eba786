/*
 * Captures ten values: two flags, two longs, the confirm view model's ScreenState, an aggregated
 * account, two callbacks and two int flag words. When called with a Composer and an Integer it
 * forwards them, in field order, to ValidationRequestConfirmScreenKt.ContentSection$lambda$3.
 * Every call reuses the values captured at construction.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestConfirmViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final long f$2;
    public final long f$3;
    public final ValidationRequestConfirmViewModel.ScreenState f$4;
    public final CustomerAggregatedAccount f$5;
    public final Function0 f$6;
    public final Function1 f$7;
    public final int f$8;
    public final int f$9;

    /**
     * Arguments map one-to-one onto f$0 to f$9 in order. No null checks are made, so a null
     * screenState or account is kept and passed on unchanged.
     */
    public ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda7(boolean z, boolean z2, long j, long j2, ValidationRequestConfirmViewModel.ScreenState screenState, CustomerAggregatedAccount customerAggregatedAccount, Function0 function0, Function1 function1, int i, int i2) {
        this.f$0 = z;
        this.f$1 = z2;
        this.f$2 = j;
        this.f$3 = j2;
        this.f$4 = screenState;
        this.f$5 = customerAggregatedAccount;
        this.f$6 = function0;
        this.f$7 = function1;
        this.f$8 = i;
        this.f$9 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument order must match ContentSection$lambda$3 exactly. A non-Composer obj or a
        // null obj2 makes the cast or the unboxing throw.
        return ValidationRequestConfirmScreenKt.ContentSection$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, (Composer) obj, ((Integer) obj2).intValue());
    }
}
