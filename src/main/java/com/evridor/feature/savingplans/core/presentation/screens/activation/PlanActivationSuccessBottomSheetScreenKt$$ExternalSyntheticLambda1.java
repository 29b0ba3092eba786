/*
 * Captures a String and a Function0 callback. When invoked with a second Function0, a Composer and
 * an Integer, it calls
 * PlanActivationSuccessBottomSheetScreenKt.PlanActivationSuccessBottomSheetScreen$lambda$1 with
 * all five values and returns the result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class PlanActivationSuccessBottomSheetScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ Function0 f$1;

    public /* synthetic */ PlanActivationSuccessBottomSheetScreenKt$$ExternalSyntheticLambda1(String str, Function0 function0) {
        this.f$0 = str;
        this.f$1 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first call-time argument is cast to Function0, so a value of any other type throws
        // ClassCastException.
        return PlanActivationSuccessBottomSheetScreenKt.PlanActivationSuccessBottomSheetScreen$lambda$1(this.f$0, this.f$1, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
