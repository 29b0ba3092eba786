/*
 * Function2 adapter that casts the composer, unboxes the change flags and runs the redirect
 * screen's toolbar body.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContractRedirectScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ContractRedirectScreenKt.lambda__1726685690$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
