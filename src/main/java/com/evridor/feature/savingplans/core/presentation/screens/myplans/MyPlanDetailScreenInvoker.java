/*
 * Stores every argument of a plan-detail screen call and passes them to myPlanDetailScreenLambda13
 * whenever invoke runs. The arguments are three view models, a string, a flag, four callbacks of
 * different arity and two masks. invoke only casts the Composer and unboxes the flags. Every other
 * value is fixed at construction, so a change to any of them needs a new instance.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlanDetailViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class MyPlanDetailScreenInvoker implements Function2 {
    public final MyPlansViewModel plansViewModel;
    public final ClientConfigurationViewModel clientConfigurationViewModel;
    public final String stringArg;
    public final boolean enabled;
    public final MyPlanDetailViewModel detailViewModel;
    /**
     * The callback field types (Function1, Function2, Function3, Function1) limit which callback
     * fits each slot, but the two Function1 slots can still be swapped without a type error.
     */
    public final Function1 onAction1;
    public final Function2 onAction2;
    public final Function3 onAction3;
    public final Function1 onAction4;
    public final int changed;
    public final int changed1;

    public MyPlanDetailScreenInvoker(MyPlansViewModel plansViewModel, ClientConfigurationViewModel clientConfigurationViewModel, String stringArg, boolean enabled, MyPlanDetailViewModel detailViewModel, Function1 onAction1, Function2 onAction2, Function3 onAction3, Function1 onAction4, int changed, int changed1) {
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
        // Arguments are passed in constructor order, with the Composer and the unboxed flags added
        // at the end.
        return MyPlanDetailScreenKt.myPlanDetailScreenLambda13(plansViewModel, clientConfigurationViewModel, stringArg, enabled, detailViewModel, onAction1, onAction2, onAction3, onAction4, changed, changed1, (Composer) composer, ((Integer) flags).intValue());
    }
}
