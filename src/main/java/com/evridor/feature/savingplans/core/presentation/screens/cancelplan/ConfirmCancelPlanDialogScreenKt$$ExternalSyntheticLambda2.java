/*
 * Captures the same two strings, screen state and callback as the dialog's first content lambda,
 * plus an extra int. It forwards them with the composer and changed flags to the dialog content's
 * second lambda body.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelplan;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelSavingPlanViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmCancelPlanDialogScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final String f$0;
    public final String f$1;
    public final CancelSavingPlanViewModel.ScreenState f$2;
    public final Function1 f$3;
    /**
     * Forwarded as the fifth argument, after the callback and before the composer.
     */
    public final int f$4;

    public ConfirmCancelPlanDialogScreenKt$$ExternalSyntheticLambda2(String firstText, String secondText, CancelSavingPlanViewModel.ScreenState screenState, Function1 function1, int i) {
        this.f$0 = firstText;
        this.f$1 = secondText;
        this.f$2 = screenState;
        this.f$3 = function1;
        this.f$4 = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ConfirmCancelPlanDialogScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, ((Integer) changed).intValue());
    }
}
