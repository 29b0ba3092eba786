/*
 * Bridges the untyped Function2 call to lambda_832198879$lambda$0. It casts the first argument to
 * Composer and unboxes the second, and a wrong type throws ClassCastException.
 */
package com.evridor.feature.settings.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DeveloperToolsScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$DeveloperToolsScreenKt.lambda_832198879$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
