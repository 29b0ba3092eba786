package com.evridor.feature.savingplans.core.presentation.screens.activation;

import app.fetch.eck;
import app.fetch.uvi;
import app.fetch.uvy;

/**
 * Binds a string and a uvi. invoke also receives a second uvi as obj, and the captured one is
 * passed first.
 */
public final /* synthetic */ class PlanActivationSuccessBottomSheetScreenKt$$ExternalSyntheticLambda1 implements uvy {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ uvi f$1;

    public /* synthetic */ PlanActivationSuccessBottomSheetScreenKt$$ExternalSyntheticLambda1(String str, uvi function0) {
        this.f$0 = str;
        this.f$1 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 must be a non-null Integer, or unboxing throws.
        return PlanActivationSuccessBottomSheetScreenKt.PlanActivationSuccessBottomSheetScreen$lambda$1(this.f$0, this.f$1, (uvi) obj, (eck) obj2, ((Integer) obj3).intValue());
    }
}
