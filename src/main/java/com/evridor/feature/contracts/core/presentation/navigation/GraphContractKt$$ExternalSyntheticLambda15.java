/*
 * Three-argument function that keeps a NavHostController and a LandingDynamic. It forwards them,
 * with two long values and a String, to a static GraphContractKt method and returns its result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.LandingDynamic;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

public final class GraphContractKt$$ExternalSyntheticLambda15 implements Function3 {
    public final NavHostController f$0;
    public final LandingDynamic f$1;

    public GraphContractKt$$ExternalSyntheticLambda15(NavHostController contractNavigator, LandingDynamic landingDynamic) {
        this.f$0 = contractNavigator;
        this.f$1 = landingDynamic;
    }

    /**
     * The first two arguments are unboxed and must be non-null Longs. The third is only cast, so a
     * null String is passed through to the delegate.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return GraphContractKt.$r8$lambda$sFt5jzv5CDAifSMLKRPbJGqr3SU(this.f$0, this.f$1, ((Long) first).longValue(), ((Long) second).longValue(), (String) third);
    }
}
