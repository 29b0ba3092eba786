/*
 * Stateless adapter that unboxes the changed flag and runs the mock-loan content body of
 * ComposableSingletons$ContractTransactionDetailsScreenKt with the given composer.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ContractTransactionDetailsScreenKt.lambda__1529599802$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
