/*
 * Keeps a Modifier and an int. When called with a Composer and an Integer, it passes all four
 * values to PlanActivationHomeScreenKt.PlanShimmerItem$lambda$1.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PlanActivationHomeScreenKt$$ExternalSyntheticLambda11 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ PlanActivationHomeScreenKt$$ExternalSyntheticLambda11(Modifier modifier, int i) {
        this.f$0 = modifier;
        this.f$1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored values go first, in field order, followed by the call-time Composer and the
        // unboxed int.
        return PlanActivationHomeScreenKt.PlanShimmerItem$lambda$1(this.f$0, this.f$1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
