/*
 * Function2 adapter that casts the composer, unboxes the change flags and runs the starter
 * screen's toolbar body.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContractStarterScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ContractStarterScreenKt.lambda__1771878780$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
