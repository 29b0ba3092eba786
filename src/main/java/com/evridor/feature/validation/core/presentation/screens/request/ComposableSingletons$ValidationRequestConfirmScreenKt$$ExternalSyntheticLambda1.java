/*
 * Casts its two arguments to a Composer and an Integer and returns the result of
 * ComposableSingletons$ValidationRequestConfirmScreenKt.lambda__365385439$lambda$0.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ValidationRequestConfirmScreenKt.lambda__365385439$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
