/*
 * Captures a Modifier, the agreement screen state, an event Function1 and two int flag words. It
 * passes them to ValidationRequestAgreementScreenKt.ContentSection$lambda$1 together with the
 * Composer and the changed int.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.ui.Modifier;

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestAgreementViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValidationRequestAgreementScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final Modifier f$0;
    public final ValidationRequestAgreementViewModel.ScreenState f$1;
    public final Function1 f$2;
    public final int f$3;
    public final int f$4;

    public ValidationRequestAgreementScreenKt$$ExternalSyntheticLambda8(Modifier modifier, ValidationRequestAgreementViewModel.ScreenState screenState, Function1 function1, int changedFlags, int defaultFlags) {
        this.f$0 = modifier;
        this.f$1 = screenState;
        this.f$2 = function1;
        this.f$3 = changedFlags;
        this.f$4 = defaultFlags;
    }

    /**
     * The captured ints are passed ahead of the Composer. The second invoke argument is unboxed
     * from Integer, so it must not be null.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ValidationRequestAgreementScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, ((Integer) changed).intValue());
    }
}
