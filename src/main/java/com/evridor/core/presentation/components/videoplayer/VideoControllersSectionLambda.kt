/*
 * Holds the inputs of the video controls, including buffer percent, total duration, subtitle flag,
 * seven no-argument callbacks and two change callbacks. Calls take three arguments: the
 * AnimatedVisibilityScope imported as blr, then the Composer and the Int. All of these are
 * forwarded to videoControllersSectionLambda0.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope as blr

/**
 * No Modifier or `$changed` field is stored here, so the Int supplied on each call is the only Int
 * that gets forwarded.
 */
class VideoControllersSectionLambda(
    private val isVideo: Boolean,
    private val isFullscreen: Boolean,
    private val onAction: Function0<Unit>,
    private val bufferPercent: Float,
    private val state: VideoPlayerViewModel.ScreenState,
    private val onValueChange: Function1<Float, Unit>,
    private val totalDuration: Float,
    private val hasSubtitle: Boolean,
    private val onAction_0: Function0<Unit>,
    private val onAction_1: Function0<Unit>,
    private val onAction_2: Function0<Unit>,
    private val onAction_3: Function0<Unit>,
    private val onAction_4: Function0<Unit>,
    private val onAction_5: Function0<Unit>,
    private val onValueChange_0: Function1<Long, Unit>,
) : Function3<Any?, Any?, Any?, Any?> {
    public override operator fun invoke(param0: Any?, param1: Any?, param2: Any?): Any? =
        videoControllersSectionLambda0(isVideo, isFullscreen, onAction, bufferPercent, state, onValueChange,
            totalDuration, hasSubtitle, onAction_0, onAction_1, onAction_2, onAction_3, onAction_4, onAction_5,
            onValueChange_0, param0 as blr, param1 as Composer, param2 as Int)
}
