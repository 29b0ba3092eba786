package com.evridor.feature.savingplans.core.presentation.screens.myplans;

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlanDetailViewModel;

import app.fetch.cjs;
import app.fetch.eck;
import app.fetch.uvm;
import app.fetch.uvy;

/**
 * This is the three-argument form. The first argument is cast to cjs, so only a matching receiver
 * can be passed.
 */
public final class ContentSectionStateInvoker implements uvy {
    public final MyPlanDetailViewModel.ScreenState state;
    public final MySavingPlanModel model;
    public final uvm onAction;

    public ContentSectionStateInvoker(MyPlanDetailViewModel.ScreenState state, MySavingPlanModel model, uvm onAction) {
        this.state = state;
        this.model = model;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // Both the columnScope and composer casts throw on a mismatched type.
        return MyPlanDetailScreenKt.contentSectionLambda1(state, model, onAction, (cjs) columnScope, (eck) composer, ((Integer) changed).intValue());
    }
}
