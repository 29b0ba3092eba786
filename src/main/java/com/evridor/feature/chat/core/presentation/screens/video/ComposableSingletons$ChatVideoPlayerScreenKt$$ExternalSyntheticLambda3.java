/*
 * Adapts the three-argument Function3 call to sliderBody by casting the arguments to SliderState
 * and Composer, unboxing the third Integer and returning the Unit that sliderBody gives back.
 */
package com.evridor.feature.chat.core.presentation.screens.video;

import androidx.compose.material3.SliderState;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class ComposableSingletons$ChatVideoPlayerScreenKt$$ExternalSyntheticLambda3 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$ChatVideoPlayerScreenKt.sliderBody((SliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
