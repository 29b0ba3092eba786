/*
 * Adapts toolbarContent to a two-argument function by casting the first argument to Composer and
 * unboxing the second as the change flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurances;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContractAssurancesLambda1 implements Function2 {
    public ContractAssurancesLambda1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ContractAssurancesScreenKt.toolbarContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
