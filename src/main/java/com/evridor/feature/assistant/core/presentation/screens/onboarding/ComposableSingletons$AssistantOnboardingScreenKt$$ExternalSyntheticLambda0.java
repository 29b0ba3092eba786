/*
 * Forwards Kotlin two-argument function calls to the onboarding toolbar block, casting the first
 * argument to Composer and unboxing the second as an int.
 */
package com.evridor.feature.assistant.core.presentation.screens.onboarding;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AssistantOnboardingScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$AssistantOnboardingScreenKt.lambda__789453219$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
