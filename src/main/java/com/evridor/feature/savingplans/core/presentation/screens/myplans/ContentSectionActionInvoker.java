/*
 * Captures a screen state, an action callback and a changed mask, then replays them through
 * contentSectionLambda2 each time this two-argument function is invoked with a Composer and an
 * Integer flags value.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlanDetailViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionActionInvoker implements Function2 {
    public final MyPlanDetailViewModel.ScreenState state;
    public final Function1 onAction;
    /**
     * Passed to contentSectionLambda2 unchanged, next to the flags that each invoke call supplies.
     */
    public final int changed;

    public ContentSectionActionInvoker(MyPlanDetailViewModel.ScreenState state, Function1 onAction, int changed) {
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return MyPlanDetailScreenKt.contentSectionLambda2(state, onAction, changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
