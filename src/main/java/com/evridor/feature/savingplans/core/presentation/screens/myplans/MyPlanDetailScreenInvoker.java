package com.evridor.feature.savingplans.core.presentation.screens.myplans;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlanDetailViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel;

import app.fetch.eck;
import app.fetch.uvm;
import app.fetch.uvy;
import app.fetch.uwb;

/**
 * Holds the screen's view models, callbacks and change flags so the detail screen can be run again
 * with exactly these values.
 */
public final class MyPlanDetailScreenInvoker implements uwb {
    public final MyPlansViewModel plansViewModel;
    public final ClientConfigurationViewModel clientConfigurationViewModel;
    public final String stringArg;
    public final boolean enabled;
    public final MyPlanDetailViewModel detailViewModel;
    public final uvm onAction1;
    public final uwb onAction2;
    public final uvy onAction3;
    public final uvm onAction4;
    public final int changed;
    public final int changed1;

    public MyPlanDetailScreenInvoker(MyPlansViewModel plansViewModel, ClientConfigurationViewModel clientConfigurationViewModel, String stringArg, boolean enabled, MyPlanDetailViewModel detailViewModel, uvm onAction1, uwb onAction2, uvy onAction3, uvm onAction4, int changed, int changed1) {
        this.plansViewModel = plansViewModel;
        this.clientConfigurationViewModel = clientConfigurationViewModel;
        this.stringArg = stringArg;
        this.enabled = enabled;
        this.detailViewModel = detailViewModel;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The argument order must match myPlanDetailScreenLambda13. Several callbacks share the
        // uvm type, so swapping two of them still compiles but connects the wrong handler.
        return MyPlanDetailScreenKt.myPlanDetailScreenLambda13(plansViewModel, clientConfigurationViewModel, stringArg, enabled, detailViewModel, onAction1, onAction2, onAction3, onAction4, changed, changed1, (eck) composer, ((Integer) flags).intValue());
    }
}
