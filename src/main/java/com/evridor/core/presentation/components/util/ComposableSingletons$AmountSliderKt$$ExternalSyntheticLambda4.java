/*
 * Wraps amountSliderThumb as a Function3: invoke casts the slider state and composer, unboxes the
 * changed flags and returns whatever the thumb body returns.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.material3.SliderState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AmountSliderKt$$ExternalSyntheticLambda4 implements Function3 {
    @Override // app.fetch.Function3
    public final Object invoke(Object sliderState, Object composer, Object changed) {
        return ComposableSingletons$AmountSliderKt.amountSliderThumb((SliderState) sliderState, (Composer) composer, ((Integer) changed).intValue());
    }
}
