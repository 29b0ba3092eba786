package com.evridor.feature.contracts.core.presentation.navigation;

import app.fetch.ContractNavigator;
import app.fetch.blk;
import app.fetch.eck;
import app.fetch.hhv;
import kotlin.jvm.functions.Function4;

/**
 * Captures only the navigator. The fourth argument is an Integer unboxed to int, so a null there
 * throws.
 */
public final class GraphContractKt$$ExternalSyntheticLambda87 implements Function4 {
    public final ContractNavigator f$0;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return GraphContractKt.contractLoanInstallmentsFlow$lambda$0(this.f$0, (blk) p1, (hhv) p2, (eck) p3, ((Integer) p4).intValue());
    }

    public GraphContractKt$$ExternalSyntheticLambda87(ContractNavigator contractNavigator) {
        this.f$0 = contractNavigator;
    }
}
