/*
 * Fixes the inputs of a detail-section call (a modifier, a plan model, screen state, three
 * no-argument callbacks and two masks) so that invoke can replay them through detailSectionLambda1
 * with whatever Composer and flags it receives.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans;

import androidx.compose.ui.Modifier;

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlanDetailViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailSectionInvoker implements Function2 {
    public final Modifier modifier;
    public final MySavingPlanModel model;
    public final MyPlanDetailViewModel.ScreenState state;
    /**
     * The three callbacks are forwarded in declaration order, so swapping them in the constructor
     * call swaps which action each one triggers.
     */
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    /**
     * The two int masks are passed by position, changed first and then changed1, and their order
     * in the constructor must match the lambda's parameters.
     */
    public final int changed;
    public final int changed1;

    public DetailSectionInvoker(Modifier modifier, MySavingPlanModel model, MyPlanDetailViewModel.ScreenState state, Function0 onAction1, Function0 onAction2, Function0 onAction3, int changed, int changed1) {
        this.modifier = modifier;
        this.model = model;
        this.state = state;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return MyPlanDetailScreenKt.detailSectionLambda1(modifier, model, state, onAction1, onAction2, onAction3, changed, changed1, (Composer) composer, ((Integer) flags).intValue());
    }
}
