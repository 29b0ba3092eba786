/*
 * Holds a Function1, a Filters value, a boolean flag and two MutableState objects, and passes them
 * to ValidationReportFilterScreenKt.ContentSection$lambda$9 each time this three-argument function
 * is invoked. The call also receives a PaddingValues scope, a Composer and a changed-flags int, in
 * that order.
 */
package com.evridor.feature.validation.core.presentation.screens.report;

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;

public final class ValidationReportFilterScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    public final Function1 f$0;
    public final ValidationReportFilterViewModel.Filters f$1;
    public final boolean f$2;
    public final MutableState f$3;
    public final MutableState f$4;

    public ValidationReportFilterScreenKt$$ExternalSyntheticLambda1(Function1 function1, ValidationReportFilterViewModel.Filters filters, boolean flag, MutableState firstState, MutableState secondState) {
        this.f$0 = function1;
        this.f$1 = filters;
        this.f$2 = flag;
        this.f$3 = firstState;
        this.f$4 = secondState;
    }

    /**
     * The untyped arguments must be a PaddingValues, a Composer and an Integer in that order. Any
     * other type fails with ClassCastException, and a null third argument fails when it is
     * unboxed. The captured fields go first, in constructor order.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ValidationReportFilterScreenKt.ContentSection$lambda$9(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
