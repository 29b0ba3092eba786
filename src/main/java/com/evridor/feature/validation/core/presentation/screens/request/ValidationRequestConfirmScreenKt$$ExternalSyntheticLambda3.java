/*
 * Holds fifteen values, among them several view models, two callbacks, strings, longs and three
 * int flag words. When called with a Composer and an Integer it forwards them, together with those
 * two call arguments, to ValidationRequestConfirmScreenKt.ValidationRequestConfirmScreen$lambda$5.
 * The captured values are fixed when the object is built, so every call hands over the same
 * arguments.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestConfirmViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final boolean f$0;
    public final ClientConfigurationViewModel f$1;
    public final String f$2;
    public final long f$3;
    public final long f$4;
    public final boolean f$5;
    public final AppViewModel f$6;
    public final Function0 f$7;
    public final ValidationRequestConfirmViewModel f$8;
    public final Function4 f$9;
    public final Function0 f$10;
    public final CustomerAggregatedAccountsViewModel f$11;
    public final int f$12;
    public final int f$13;
    public final int f$14;

    /**
     * Stores each argument in the field with the same position, so f$0 receives z and f$14
     * receives i3. The parameter named callback ends up in f$9. The constructor makes no null
     * checks: whatever is passed, null included, is kept as is.
     */
    public ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda3(boolean z, ClientConfigurationViewModel clientConfigurationViewModel, String str, long j, long j2, boolean z2, AppViewModel appViewModel, Function0 function0, ValidationRequestConfirmViewModel validationRequestConfirmViewModel, Function4 callback, Function0 function02, CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel, int i, int i2, int i3) {
        this.f$0 = z;
        this.f$1 = clientConfigurationViewModel;
        this.f$2 = str;
        this.f$3 = j;
        this.f$4 = j2;
        this.f$5 = z2;
        this.f$6 = appViewModel;
        this.f$7 = function0;
        this.f$8 = validationRequestConfirmViewModel;
        this.f$9 = callback;
        this.f$10 = function02;
        this.f$11 = customerAggregatedAccountsViewModel;
        this.f$12 = i;
        this.f$13 = i2;
        this.f$14 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are passed in field order, which must match the parameter order of the target
        // method. obj must be a Composer and obj2 an Integer: another type throws
        // ClassCastException, and a null obj2 throws NullPointerException when it is unboxed.
        return ValidationRequestConfirmScreenKt.ValidationRequestConfirmScreen$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, (Composer) obj, ((Integer) obj2).intValue());
    }
}
