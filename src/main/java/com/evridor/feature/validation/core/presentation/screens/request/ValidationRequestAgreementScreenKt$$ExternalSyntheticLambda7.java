/*
 * Captures a Modifier, the agreement screen state and an event Function1. It passes them to
 * ValidationRequestAgreementScreenKt.ContentSection$lambda$0 together with the PaddingValues
 * scope, the Composer and the changed int.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.ui.Modifier;

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestAgreementViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class ValidationRequestAgreementScreenKt$$ExternalSyntheticLambda7 implements Function3 {
    public final Modifier f$0;
    public final ValidationRequestAgreementViewModel.ScreenState f$1;
    public final Function1 f$2;

    public ValidationRequestAgreementScreenKt$$ExternalSyntheticLambda7(Modifier modifier, ValidationRequestAgreementViewModel.ScreenState screenState, Function1 function1) {
        this.f$0 = modifier;
        this.f$1 = screenState;
        this.f$2 = function1;
    }

    /**
     * The first argument must be PaddingValues, presumably the padding handed in by the hosting
     * layout; a different type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ValidationRequestAgreementScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
