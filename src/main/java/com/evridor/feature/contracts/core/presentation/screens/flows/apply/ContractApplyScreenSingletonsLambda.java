/*
 * Adapts contentPreview to Kotlin's Function2 by casting the composer, unboxing the Integer flags
 * and returning contentPreview's Unit result.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.apply;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContractApplyScreenSingletonsLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ContractApplyScreenSingletons.contentPreview((Composer) composer, ((Integer) changed).intValue());
    }
}
