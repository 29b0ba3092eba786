/*
 * Holds the arguments of one cancel-section call so Compose can run it again later: invoke casts
 * the composer, unboxes the flags and forwards everything to
 * MyPlanDetailScreenKt.cancelSectionLambda0.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelSectionInvoker implements Function2 {
    public final Modifier modifier;
    public final Function0 onAction;
    public final int changed;
    public final int changed1;

    public CancelSectionInvoker(Modifier modifier, Function0 onAction, int changed, int changed1) {
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is unboxed as an Integer, so a null or non-Integer value throws
        // before the section runs.
        return MyPlanDetailScreenKt.cancelSectionLambda0(modifier, onAction, changed, changed1, (Composer) composer, ((Integer) flags).intValue());
    }
}
