/*
 * Captures a string, two longs, the agreement view model, a Function3, a Function0 and two int
 * flag words. On invoke it forwards them, followed by the Composer and the changed int, to
 * ValidationRequestAgreementScreenKt.ValidationRequestAgreementScreen$lambda$6.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestAgreementViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ValidationRequestAgreementScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final String f$0;
    public final long f$1;
    public final long f$2;
    public final ValidationRequestAgreementViewModel f$3;
    public final Function3 f$4;
    public final Function0 f$5;
    public final int f$6;
    public final int f$7;

    /**
     * Arguments are stored in declaration order, and the forwarded call relies on that order. The
     * two long values share a type, so swapping them would not be caught at compile time.
     */
    public ValidationRequestAgreementScreenKt$$ExternalSyntheticLambda2(String text, long firstNumber, long secondNumber, ValidationRequestAgreementViewModel viewModel, Function3 function3, Function0 function0, int changedFlags, int defaultFlags) {
        this.f$0 = text;
        this.f$1 = firstNumber;
        this.f$2 = secondNumber;
        this.f$3 = viewModel;
        this.f$4 = function3;
        this.f$5 = function0;
        this.f$6 = changedFlags;
        this.f$7 = defaultFlags;
    }

    /**
     * The second argument is unboxed from Integer, so a null value fails before the screen
     * function runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ValidationRequestAgreementScreenKt.ValidationRequestAgreementScreen$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) composer, ((Integer) changed).intValue());
    }
}
