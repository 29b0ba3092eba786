/*
 * Adapts sliderPreview$lambda$0 to the three-argument function interface: it casts the SliderState
 * and composer, unboxes the Integer flags and returns the body's Unit.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.material3.SliderState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class SliderPreviewLambda implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ChatVoicePlayerComponentPreviews.sliderPreview$lambda$0((SliderState)p0, (Composer)p1, (int)((int)((Integer)p2)));
    }
}
