/*
 * Function2 adapter that casts the composer, unboxes the change flags and runs the contracts
 * list's toolbar body.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContractsListScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ContractsListScreenKt.lambda__659855736$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
