/*
 * Casts its two arguments to a Composer and an Integer, passes them to
 * ComposableSingletons$ValidationRequestAgreementScreenKt.lambda__790246191$lambda$0 and returns
 * that method's result.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ValidationRequestAgreementScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ValidationRequestAgreementScreenKt.lambda__790246191$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
