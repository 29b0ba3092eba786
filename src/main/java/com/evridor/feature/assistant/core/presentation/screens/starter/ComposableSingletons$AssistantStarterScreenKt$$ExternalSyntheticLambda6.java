/*
 * Adapts the Kotlin two-argument function interface to the starter toolbar block, casting the
 * first argument to Composer and unboxing the second as an int.
 */
package com.evridor.feature.assistant.core.presentation.screens.starter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AssistantStarterScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$AssistantStarterScreenKt.lambda_220482083$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
