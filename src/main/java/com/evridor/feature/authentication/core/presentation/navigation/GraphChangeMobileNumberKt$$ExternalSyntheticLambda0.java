/*
 * Turns a one-argument call carrying a boxed Long into a call on GraphChangeMobileNumberKt, with
 * the stored navigation controller first and the unboxed long second.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphChangeMobileNumberKt$$ExternalSyntheticLambda0 implements Function1 {
    public final NavHostController f$0;

    public GraphChangeMobileNumberKt$$ExternalSyntheticLambda0(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument fails on unboxing and a non-Long one fails the cast, both before the
        // static method runs.
        return GraphChangeMobileNumberKt.$r8$lambda$wZPdLF0fmecEqD3p3ZAhMT2H1lM(this.f$0, ((Long) value).longValue());
    }
}
