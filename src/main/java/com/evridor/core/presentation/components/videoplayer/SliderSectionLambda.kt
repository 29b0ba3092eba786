/*
 * Stores the slider section's modifier, screen state, Float change callback and two `$changed`
 * values. On invocation it hands them, plus the Composer and Int arguments, to
 * sliderSectionLambda0.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SliderSectionLambda(
    private val modifier: Modifier,
    private val state: VideoPlayerViewModel.ScreenState,
    private val onValueChange: Function1<Float, Unit>,
    private val `$changed`: Int,
    private val `$changed_0`: Int,
) : Function2<Any?, Any?, Any?> {
    public override operator fun invoke(param0: Any?, param1: Any?): Any? = sliderSectionLambda0(modifier, state,
        onValueChange, `$changed`, `$changed_0`, param0 as Composer, param1 as Int)
}
