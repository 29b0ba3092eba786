/*
 * Calls a static method of GraphContractKt with the navigation controller given at construction,
 * followed by the callback's long, String and long. The two numbers are unboxed, and the method's
 * return value is passed back unchanged.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

public final class GraphContractKt$$ExternalSyntheticLambda94 implements Function3 {
    public final NavHostController f$0;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return GraphContractKt.$r8$lambda$5j5Ji3AKOllIvSZKuOKwhorWXVc(this.f$0, ((Long) p1).longValue(), (String) p2, ((Long) p3).longValue());
    }

    public GraphContractKt$$ExternalSyntheticLambda94(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }
}
