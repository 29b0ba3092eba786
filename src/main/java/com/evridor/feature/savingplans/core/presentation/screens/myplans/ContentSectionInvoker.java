/*
 * Binds a saving plan model and an action callback into a Function2 whose invoke forwards them to
 * contentSectionLambda0, together with the cast Composer and the unboxed changed value.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans;

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionInvoker implements Function2 {
    public final MySavingPlanModel model;
    public final Function1 onAction;

    public ContentSectionInvoker(MySavingPlanModel model, Function1 onAction) {
        this.model = model;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // No mask is stored here, unlike CancelSectionInvoker, so only the runtime changed value
        // reaches the lambda.
        return MyPlanDetailScreenKt.contentSectionLambda0(model, onAction, (Composer) composer, ((Integer) changed).intValue());
    }
}
