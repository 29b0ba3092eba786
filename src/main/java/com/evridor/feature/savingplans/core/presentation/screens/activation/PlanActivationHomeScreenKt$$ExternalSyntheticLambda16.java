/*
 * Captures a ScreenState from PlanActivationHomeViewModel and a Function1 callback. When invoked
 * with a LazyItemScope, a Composer and an Integer, it passes them to
 * PlanActivationHomeScreenKt.$r8$lambda$BQ6B8h4ddt9i117L_myyVlOEaGY and returns its result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.PlanActivationHomeViewModel;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class PlanActivationHomeScreenKt$$ExternalSyntheticLambda16 implements Function3 {
    public final /* synthetic */ PlanActivationHomeViewModel.ScreenState f$0;
    public final /* synthetic */ Function1 f$1;

    public /* synthetic */ PlanActivationHomeScreenKt$$ExternalSyntheticLambda16(PlanActivationHomeViewModel.ScreenState screenState, Function1 function1) {
        this.f$0 = screenState;
        this.f$1 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every call passes the same ScreenState reference that was captured at construction, so
        // showing a different state object needs a new instance.
        return PlanActivationHomeScreenKt.$r8$lambda$BQ6B8h4ddt9i117L_myyVlOEaGY(this.f$0, this.f$1, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
