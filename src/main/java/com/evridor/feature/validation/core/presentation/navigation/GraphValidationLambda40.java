/*
 * Binds a NavHostController and a ValidationRequestAgreement to a three-argument function of a
 * String and two Longs, which it forwards after the captured values to a GraphValidationKt helper.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.feature.validation.common.ValidationRequestAgreement;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

public final class GraphValidationLambda40 implements Function3 {
    public final NavHostController f$0;
    public final ValidationRequestAgreement f$1;

    public GraphValidationLambda40(NavHostController navController, ValidationRequestAgreement validationRequestAgreement) {
        this.f$0 = navController;
        this.f$1 = validationRequestAgreement;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both Long arguments are unboxed, so either being null throws before the helper runs.
        return GraphValidationKt.$r8$lambda$y_TeNUGPxjpnlNH7yS8CH4mL1m8(this.f$0, this.f$1, (String) p1, ((Long) p2).longValue(), ((Long) p3).longValue());
    }
}
