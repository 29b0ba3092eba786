/*
 * Adapts loadingBarPreview$lambda$1 to the three-argument function interface: it casts the scope
 * and composer, unboxes the Integer flags and returns the body's Unit.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class LoadingBarPreviewLambda implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ChatMentionPreviews.loadingBarPreview$lambda$1((LazyItemScope)p0, (Composer)p1, (int)((int)((Integer)p2)));
    }
}
