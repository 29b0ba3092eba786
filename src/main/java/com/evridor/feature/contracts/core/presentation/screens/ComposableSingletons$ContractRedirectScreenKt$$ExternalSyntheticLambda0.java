/*
 * Function2 adapter that casts the composer, unboxes the change flags and runs the redirect
 * screen's content-section preview body.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContractRedirectScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ContractRedirectScreenKt.lambda_1165933404$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
