/*
 * Adapts a three-argument callback to a static method of GraphContractKt. The method receives the
 * captured navigation controller and LandingDynamicSuggestedContractDetails, then two unboxed
 * longs and a String.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.LandingDynamicSuggestedContractDetails;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

public final class GraphContractKt$$ExternalSyntheticLambda97 implements Function3 {
    public final NavHostController f$0;
    public final LandingDynamicSuggestedContractDetails f$1;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both Longs come before the String, unlike the long, String, long order of other
        // callbacks in this package, so callers must pass them in this order.
        return GraphContractKt.$r8$lambda$of3bq_xbZXTTPqxLjCe2Last1ZU(this.f$0, this.f$1, ((Long) p1).longValue(), ((Long) p2).longValue(), (String) p3);
    }

    public GraphContractKt$$ExternalSyntheticLambda97(NavHostController contractNavigator, LandingDynamicSuggestedContractDetails landingDynamicSuggestedContractDetails) {
        this.f$0 = contractNavigator;
        this.f$1 = landingDynamicSuggestedContractDetails;
    }
}
