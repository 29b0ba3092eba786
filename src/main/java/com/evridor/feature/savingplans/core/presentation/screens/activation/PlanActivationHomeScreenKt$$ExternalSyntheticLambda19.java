/*
 * Holds one String. When called with a Composer and an Integer, it forwards them to
 * PlanActivationHomeScreenKt.ContentSection$lambda$0 and returns the result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PlanActivationHomeScreenKt$$ExternalSyntheticLambda19 implements Function2 {
    public final /* synthetic */ String f$0;

    public /* synthetic */ PlanActivationHomeScreenKt$$ExternalSyntheticLambda19(String str) {
        this.f$0 = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument makes the unboxing throw NullPointerException.
        return PlanActivationHomeScreenKt.ContentSection$lambda$0(this.f$0, (Composer) obj, ((Integer) obj2).intValue());
    }
}
