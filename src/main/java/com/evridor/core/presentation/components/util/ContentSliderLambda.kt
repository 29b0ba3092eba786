/*
 * Binds steps and the shared sliderPosition state so that each invoke with a SliderState, a
 * Composer and an Int hands all five values to ContentSectionLambda8.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState

class ContentSliderLambda(
    @JvmField val steps: Int,
    @JvmField val sliderPosition: MutableFloatState,
) : Function3<SliderState, Composer?, Int, Unit> {
    override fun invoke(p1: SliderState, p2: Composer?, p3: Int) {
        ContentSectionLambda8(steps, sliderPosition, p1, p2, p3)
    }
}
