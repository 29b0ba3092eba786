/*
 * Captures the screen state, the current speed and a Float speed-change callback. It renders the
 * speed section by calling speedPlaybackSectionLambda0 with them and the Composer and Int
 * arguments.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.runtime.Composer

class SpeedPlaybackSectionLambda(
    private val state: VideoPlayerViewModel.ScreenState,
    private val speed: Float,
    private val onSpeedChange: Function1<Float, Unit>,
    private val `$changed`: Int,
) : Function2<Any?, Any?, Any?> {
    public override operator fun invoke(param0: Any?, param1: Any?): Any? = speedPlaybackSectionLambda0(state,
        speed, onSpeedChange, `$changed`, param0 as Composer, param1 as Int)
}
