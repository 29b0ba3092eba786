/*
 * Captures a boolean, a Filters value, a Function1 and two int flag words, and forwards them to
 * ValidationReportFilterScreenKt.ContentSection$lambda$10 on each invoke. The Composer and the
 * changed int are added after them.
 */
package com.evridor.feature.validation.core.presentation.screens.report;

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValidationReportFilterScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final boolean f$0;
    public final ValidationReportFilterViewModel.Filters f$1;
    public final Function1 f$2;
    public final int f$3;
    public final int f$4;

    public ValidationReportFilterScreenKt$$ExternalSyntheticLambda2(boolean flag, ValidationReportFilterViewModel.Filters filters, Function1 function1, int changedFlags, int defaultFlags) {
        this.f$0 = flag;
        this.f$1 = filters;
        this.f$2 = function1;
        this.f$3 = changedFlags;
        this.f$4 = defaultFlags;
    }

    /**
     * The two captured ints are passed ahead of the Composer. The second invoke argument is
     * unboxed from Integer, so it must not be null.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ValidationReportFilterScreenKt.ContentSection$lambda$10(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, ((Integer) changed).intValue());
    }
}
