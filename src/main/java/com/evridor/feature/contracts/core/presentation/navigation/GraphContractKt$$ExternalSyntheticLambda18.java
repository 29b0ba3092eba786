/*
 * Function object with no captured state that unboxes its Long argument and passes the long to a
 * static GraphContractKt method, returning its result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import kotlin.jvm.functions.Function1;

public final class GraphContractKt$$ExternalSyntheticLambda18 implements Function1 {
    /**
     * A null argument throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object value) {
        return GraphContractKt.$r8$lambda$lqbrcDDcvmd_YjJasVu7MHanG1U(((Long) value).longValue());
    }
}
