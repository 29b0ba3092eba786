/*
 * Adapts Kotlin's two-argument function interface to the composable body: it casts the Composer,
 * unboxes the Integer change flags, and delegates to lambda_183309436$lambda$0.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TotpActivateScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$TotpActivateScreenKt.lambda_183309436$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
