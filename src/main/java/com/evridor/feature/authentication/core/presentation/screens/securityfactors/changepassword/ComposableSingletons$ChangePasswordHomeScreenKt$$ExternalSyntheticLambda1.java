/*
 * Adapts lambda_1689783518$lambda$0 to Function2 so Compose can call it: invoke casts the first
 * argument to Composer and unboxes the second as the changed mask.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChangePasswordHomeScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ChangePasswordHomeScreenKt.lambda_1689783518$lambda$0((Composer) composer,
                ((Integer) changed).intValue());
    }
}
