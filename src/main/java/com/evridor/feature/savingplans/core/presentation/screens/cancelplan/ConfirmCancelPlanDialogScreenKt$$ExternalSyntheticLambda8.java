/*
 * Captures the cancel view model, the app view model, a saving plan model, an int, a no-argument
 * callback and a second int. On each call it forwards all six, in that order, together with the
 * composer and changed flags to a lambda body of the confirm dialog screen.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelplan;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelSavingPlanViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmCancelPlanDialogScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final CancelSavingPlanViewModel f$0;
    public final AppViewModel f$1;
    public final MySavingPlanModel f$2;
    public final int f$3;
    public final Function0 f$4;
    /**
     * Filled from the constructor parameter named changed and kept separate from the changed
     * argument that invoke receives, which is unboxed on its own.
     */
    public final int f$5;

    public ConfirmCancelPlanDialogScreenKt$$ExternalSyntheticLambda8(CancelSavingPlanViewModel cancelSavingPlanViewModel, AppViewModel appViewModel, MySavingPlanModel mySavingPlanModel, int i, Function0 function0, int changed) {
        this.f$0 = cancelSavingPlanViewModel;
        this.f$1 = appViewModel;
        this.f$2 = mySavingPlanModel;
        this.f$3 = i;
        this.f$4 = function0;
        this.f$5 = changed;
    }

    /**
     * The six captured values always precede the composer and the unboxed flags in the forwarded
     * call.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ConfirmCancelPlanDialogScreenKt.ConfirmCancelPlanDialogScreen$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) composer, ((Integer) changed).intValue());
    }
}
