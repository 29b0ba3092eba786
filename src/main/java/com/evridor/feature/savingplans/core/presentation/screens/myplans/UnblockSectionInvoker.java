/*
 * Packages a modifier, a plan model, one no-argument callback and two masks so that a later call
 * with a Composer and flags runs the unblock section again through unblockSectionLambda2.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans;

import androidx.compose.ui.Modifier;

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnblockSectionInvoker implements Function2 {
    public final Modifier modifier;
    public final MySavingPlanModel model;
    public final Function0 onAction;
    public final int changed;
    public final int changed1;

    public UnblockSectionInvoker(Modifier modifier, MySavingPlanModel model, Function0 onAction, int changed, int changed1) {
        this.modifier = modifier;
        this.model = model;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Every call reuses the same stored model and callback, and only the Composer and flags
        // change between calls, so showing a different model requires a new invoker.
        return MyPlanDetailScreenKt.unblockSectionLambda2(modifier, model, onAction, changed, changed1, (Composer) composer, ((Integer) flags).intValue());
    }
}
