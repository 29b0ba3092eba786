/*
 * Captures the report filter view model, a Function0 and two int flag words, and passes them to
 * ValidationReportFilterScreenKt.ValidationReportFilterScreen$lambda$1 on each invoke, followed by
 * the Composer and the changed int.
 */
package com.evridor.feature.validation.core.presentation.screens.report;

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValidationReportFilterScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final ValidationReportFilterViewModel f$0;
    public final Function0 f$1;
    public final int f$2;
    public final int f$3;

    public ValidationReportFilterScreenKt$$ExternalSyntheticLambda8(ValidationReportFilterViewModel viewModel, Function0 function0, int changedFlags, int defaultFlags) {
        this.f$0 = viewModel;
        this.f$1 = function0;
        this.f$2 = changedFlags;
        this.f$3 = defaultFlags;
    }

    /**
     * The first argument is cast to Composer and the second is unboxed from Integer; a wrong type
     * or a null fails before the screen function runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ValidationReportFilterScreenKt.ValidationReportFilterScreen$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) composer, ((Integer) changed).intValue());
    }
}
