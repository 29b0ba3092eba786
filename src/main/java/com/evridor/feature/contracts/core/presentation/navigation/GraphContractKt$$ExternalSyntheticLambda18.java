package com.evridor.feature.contracts.core.presentation.navigation;

import app.fetch.uvm;

/**
 * Holds no state and forwards only the unboxed Long value, which must not be null.
 */
public final class GraphContractKt$$ExternalSyntheticLambda18 implements uvm {
    @Override
    public final Object invoke(Object value) {
        return GraphContractKt.$r8$lambda$lqbrcDDcvmd_YjJasVu7MHanG1U(((Long) value).longValue());
    }
}
