/*
 * Casts its three arguments to a ColumnScope, a Composer and an Integer, and returns the result of
 * ComposableSingletons$ValidationRequestConfirmScreenKt.lambda_1600236551$lambda$0.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class ComposableSingletons$ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$ValidationRequestConfirmScreenKt.lambda_1600236551$lambda$0((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
