/*
 * Captures two strings, the cancel view model's screen state and an event callback. When invoked
 * with a composer and changed flags, it passes all four in capture order to the dialog content's
 * first lambda body.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelplan;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelSavingPlanViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmCancelPlanDialogScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final String f$0;
    public final String f$1;
    public final CancelSavingPlanViewModel.ScreenState f$2;
    public final Function1 f$3;

    public ConfirmCancelPlanDialogScreenKt$$ExternalSyntheticLambda1(String firstText, String secondText, CancelSavingPlanViewModel.ScreenState screenState, Function1 function1) {
        this.f$0 = firstText;
        this.f$1 = secondText;
        this.f$2 = screenState;
        this.f$3 = function1;
    }

    /**
     * Each call reuses the captured values, so the body sees the screen state held when this
     * object was built, not a newer one.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ConfirmCancelPlanDialogScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) composer, ((Integer) changed).intValue());
    }
}
