/*
 * Stateless two-argument function that casts its first argument to a composer, unboxes the second,
 * and delegates to lambda1908591457Content. An argument of the wrong type throws
 * ClassCastException.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletons$ContractIncomeReceivedScoreGuideScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public /* synthetic */ ComposableSingletons$ContractIncomeReceivedScoreGuideScreenKt$$ExternalSyntheticLambda0() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ContractIncomeReceivedScoreGuideScreenKt.lambda1908591457Content((Composer) obj, ((Integer) obj2).intValue());
    }
}
