/*
 * Stateless adapter that unboxes the changed flag and runs the mock content body of
 * ComposableSingletons$ContractTransactionListScreenKt with the given composer.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContractTransactionListScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ContractTransactionListScreenKt.lambda__1164733040$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
