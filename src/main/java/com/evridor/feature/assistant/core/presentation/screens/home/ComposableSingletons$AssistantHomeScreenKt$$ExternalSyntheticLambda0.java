/*
 * Adapts the Kotlin three-argument function interface to the home screen's headline block by
 * casting each untyped argument and unboxing the Integer. A null third argument throws on
 * unboxing.
 */
package com.evridor.feature.assistant.core.presentation.screens.home;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AssistantHomeScreenKt$$ExternalSyntheticLambda0 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$AssistantHomeScreenKt.lambda__409687627$lambda$0((AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
