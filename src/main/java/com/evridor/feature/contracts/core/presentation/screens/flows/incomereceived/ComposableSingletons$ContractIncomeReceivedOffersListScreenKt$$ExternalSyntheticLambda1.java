/*
 * Stateless two-argument function that forwards a composer and an unboxed int to
 * lambda1475656236Content, which draws the offers-list toolbar. A null second argument fails when
 * it is unboxed.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletons$ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public /* synthetic */ ComposableSingletons$ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ContractIncomeReceivedOffersListScreenKt.lambda1475656236Content((Composer) obj, ((Integer) obj2).intValue());
    }
}
