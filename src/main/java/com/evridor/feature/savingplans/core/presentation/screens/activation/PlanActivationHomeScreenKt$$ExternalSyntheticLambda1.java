/*
 * Holds five values fixed when the object is built. Each time it is called with padding, a
 * Composer and an Integer, it passes all of them in one call to
 * PlanActivationHomeScreenKt.ContentSection$lambda$1 and returns that result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.PlanActivationHomeViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class PlanActivationHomeScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ PlanActivationHomeViewModel.ScreenState f$3;
    public final /* synthetic */ Function1 f$4;

    public /* synthetic */ PlanActivationHomeScreenKt$$ExternalSyntheticLambda1(boolean z, String str, String str2, PlanActivationHomeViewModel.ScreenState screenState, Function1 function1) {
        this.f$0 = z;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = screenState;
        this.f$4 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive as Object, so they are cast to PaddingValues and Composer and the
        // Integer is unboxed. A wrong type throws ClassCastException, and a null third argument
        // throws NullPointerException during unboxing.
        return PlanActivationHomeScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
