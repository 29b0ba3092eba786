/*
 * Captures two strings, a boolean, a ScreenState, a Function1 callback and an int. On invoke with
 * a Composer and an Integer, it calls PlanActivationHomeScreenKt.ContentSection$lambda$2 with them
 * and returns that result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.PlanActivationHomeViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PlanActivationHomeScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ PlanActivationHomeViewModel.ScreenState f$3;
    public final /* synthetic */ Function1 f$4;
    public final /* synthetic */ int f$5;

    /**
     * The order differs from the forwarder for ContentSection$lambda$1, because here the first
     * String comes before the boolean. Each field keeps the position in which it is passed on.
     */
    public /* synthetic */ PlanActivationHomeScreenKt$$ExternalSyntheticLambda2(String str, boolean z, String str2, PlanActivationHomeViewModel.ScreenState screenState, Function1 function1, int i) {
        this.f$0 = str;
        this.f$1 = z;
        this.f$2 = str2;
        this.f$3 = screenState;
        this.f$4 = function1;
        this.f$5 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PlanActivationHomeScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
