/*
 * Captures a boolean, a PlanActivationHomeViewModel, a Function1 and two ints. On each invoke with
 * a Composer and an Integer, it calls PlanActivationHomeScreenKt.PlanActivationHomeScreen$lambda$1
 * with all of them and returns the result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.PlanActivationHomeViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PlanActivationHomeScreenKt$$ExternalSyntheticLambda18 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ PlanActivationHomeViewModel f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ PlanActivationHomeScreenKt$$ExternalSyntheticLambda18(boolean z, PlanActivationHomeViewModel planActivationHomeViewModel, Function1 function1, int i, int i2) {
        this.f$0 = z;
        this.f$1 = planActivationHomeViewModel;
        this.f$2 = function1;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Here the view model object itself is passed on, not a ScreenState taken from it. The
        // target receives it along with the two ints, in field order.
        return PlanActivationHomeScreenKt.PlanActivationHomeScreen$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
