/*
 * Adapts a static composable body to Function2 by casting the Composer argument, unboxing the
 * Integer change flags and forwarding both to lambda_1414981440$lambda$0.
 */
package com.evridor.feature.contacts.common.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContactsScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public ComposableSingletons$ContactsScreenKt$$ExternalSyntheticLambda1() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ContactsScreenKt.lambda_1414981440$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
