/*
 * Adapts the two-argument Function2 call to contentBody by casting the first argument to Composer,
 * unboxing the second Integer and returning the Unit that contentBody gives back.
 */
package com.evridor.feature.chat.core.presentation.screens.video;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableSingletons$ChatVideoPlayerScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ChatVideoPlayerScreenKt.contentBody((Composer) obj, ((Integer) obj2).intValue());
    }
}
