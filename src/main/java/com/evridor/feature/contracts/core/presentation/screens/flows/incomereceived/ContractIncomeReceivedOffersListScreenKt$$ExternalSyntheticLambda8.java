/*
 * Wraps a one-argument function, unboxes each incoming Integer and passes the wrapped function
 * with that int to
 * ContractIncomeReceivedOffersListScreenKt.$r8$lambda$IfektEuqbMAC3yEZIRbYKWm1F5g.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda8 implements Function1 {
    public final /* synthetic */ Function1 f$0;

    public /* synthetic */ ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda8(Function1 function1) {
        this.f$0 = function1;
    }

    @Override // app.fetch.Function1
    public final Object invoke(Object obj) {
        // A null or non-Integer argument throws before the wrapped function is reached.
        return ContractIncomeReceivedOffersListScreenKt.$r8$lambda$IfektEuqbMAC3yEZIRbYKWm1F5g(this.f$0, ((Integer) obj).intValue());
    }
}
