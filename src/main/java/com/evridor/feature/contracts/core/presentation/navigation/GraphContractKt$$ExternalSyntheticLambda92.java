/*
 * Wraps a navigation controller as a four-argument callback that calls a static method of
 * GraphContractKt with it, then an unboxed long, a String and two more unboxed longs, returning
 * that method's result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda92 implements Function4 {
    public final NavHostController f$0;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return GraphContractKt.$r8$lambda$GNCZivekJV6ZU_5HZgIuRqqML5g(this.f$0, ((Long) p1).longValue(), (String) p2, ((Long) p3).longValue(), ((Long) p4).longValue());
    }

    public GraphContractKt$$ExternalSyntheticLambda92(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }
}
