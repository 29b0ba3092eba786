/*
 * Binds a NavHostController and a ValidationRequestConfirm to a four-argument function taking two
 * Strings, a Long and a String, forwarded in that order after the captured values to a
 * GraphValidationKt helper.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.feature.validation.common.ValidationRequestConfirm;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphValidationLambda32 implements Function4 {
    public final NavHostController f$0;
    public final ValidationRequestConfirm f$1;

    public GraphValidationLambda32(NavHostController navController, ValidationRequestConfirm validationRequestConfirm) {
        this.f$0 = navController;
        this.f$1 = validationRequestConfirm;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The third argument is unboxed to a primitive long, so null there throws before the call.
        return GraphValidationKt.$r8$lambda$yHMi2wG6LJaJEt7hzXXagf9_QIc(this.f$0, this.f$1, (String) p1, (String) p2, ((Long) p3).longValue(), (String) p4);
    }
}
