/*
 * Adapts firstPreview$lambda$0 to the two-argument function interface by casting the composer and
 * unboxing the Integer change flags.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class FirstPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return ChatVoicePlayerComponentPreviews.firstPreview$lambda$0((Composer)p0, (int)((int)((Integer)p1)));
    }
}
