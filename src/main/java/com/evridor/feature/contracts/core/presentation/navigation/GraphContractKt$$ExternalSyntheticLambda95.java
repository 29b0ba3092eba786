/*
 * Captures a navigation controller and a LandingDynamicSuggestedContractDetails. On each
 * one-argument call it hands both, plus the unboxed long, to a static method of GraphContractKt
 * and returns that method's result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.LandingDynamicSuggestedContractDetails;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphContractKt$$ExternalSyntheticLambda95 implements Function1 {
    public final NavHostController f$0;
    public final LandingDynamicSuggestedContractDetails f$1;

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a non-null Long. Anything else fails with ClassCastException or
        // NullPointerException before the target runs.
        return GraphContractKt.$r8$lambda$WKos0Ix6yWaJCM5j8PKNrJCZGbk(this.f$0, this.f$1, ((Long) p1).longValue());
    }

    public GraphContractKt$$ExternalSyntheticLambda95(NavHostController contractNavigator, LandingDynamicSuggestedContractDetails landingDynamicSuggestedContractDetails) {
        this.f$0 = contractNavigator;
        this.f$1 = landingDynamicSuggestedContractDetails;
    }
}
