/*
 * Captures screen state, a plan model and an action callback as a three-argument function for a
 * caller that supplies a layout value, a Composer and a changed mask. invoke forwards all six
 * values to contentSectionLambda1.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans;

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlanDetailViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentSectionStateInvoker implements Function3 {
    public final MyPlanDetailViewModel.ScreenState state;
    public final MySavingPlanModel model;
    public final Function1 onAction;

    public ContentSectionStateInvoker(MyPlanDetailViewModel.ScreenState state, MySavingPlanModel model, Function1 onAction) {
        this.state = state;
        this.model = model;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // The first argument is named columnScope but is cast to PaddingValues, so the caller must
        // pass a PaddingValues instance or the cast throws.
        return MyPlanDetailScreenKt.contentSectionLambda1(state, model, onAction, (PaddingValues) columnScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
