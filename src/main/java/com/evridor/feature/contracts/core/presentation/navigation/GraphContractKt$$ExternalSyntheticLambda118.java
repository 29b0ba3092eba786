/*
 * Single-argument function that forwards its captured NavHostController and the received Long,
 * unboxed to long, to a static GraphContractKt method.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphContractKt$$ExternalSyntheticLambda118 implements Function1 {
    public final NavHostController f$0;

    public GraphContractKt$$ExternalSyntheticLambda118(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }

    /**
     * A null argument fails on unboxing with NullPointerException.
     */
    @Override
    public final Object invoke(Object value) {
        return GraphContractKt.$r8$lambda$lmo_PjzLum2U8ovr4WzsgjsqQZg(this.f$0, ((Long) value).longValue());
    }
}
