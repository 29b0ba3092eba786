/*
 * Follows the same one-long adapter shape but routes to GraphContractKt.contractIdSelected, with
 * the captured navigation controller as the first argument.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class ContractIdSelectedLambda implements Function1 {
    public final NavHostController f$0;

    public ContractIdSelectedLambda(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object first) {
        // The cast requires a Long, and a boxed Integer is not widened, so passing one throws
        // ClassCastException.
        long value = ((Long) first).longValue();
        return GraphContractKt.contractIdSelected(this.f$0, value);
    }
}
