/*
 * Turns three callback arguments, a Long, a String and a Long, into a call of a static method of
 * GraphContractKt, with the stored navigation controller first. Both Longs are unboxed, so neither
 * may be null.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

public final class GraphContractKt$$ExternalSyntheticLambda93 implements Function3 {
    public final NavHostController f$0;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return GraphContractKt.$r8$lambda$1snUrkKxjm2CqO7NvMn6h_n6yqU(this.f$0, ((Long) p1).longValue(), (String) p2, ((Long) p3).longValue());
    }

    public GraphContractKt$$ExternalSyntheticLambda93(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }
}
