/*
 * Carries the video controls' modifier, buffer percent, current position, screen state,
 * fullscreen, video and subtitle flags, callbacks and three `$changed` values. It redraws the
 * controls by passing them, with the Composer and Int it is given, to
 * videoControllersSectionLambda1.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class VideoControllersSectionLambda1(
    private val modifier: Modifier,
    private val bufferPercent: Float,
    private val currentPosition: Float,
    private val state: VideoPlayerViewModel.ScreenState,
    private val isFullscreen: Boolean,
    private val isVideo: Boolean,
    private val onAction: Function0<Unit>,
    private val onAction_0: Function0<Unit>,
    private val onAction_1: Function0<Unit>,
    private val onAction_2: Function0<Unit>,
    private val onAction_3: Function0<Unit>,
    private val onAction_4: Function0<Unit>,
    private val hasSubtitle: Boolean,
    private val onValueChange: Function1<Float, Unit>,
    private val onValueChange_0: Function1<Long, Unit>,
    private val onAction_5: Function0<Unit>,
    private val `$changed`: Int,
    private val `$changed_0`: Int,
    private val `$changed_1`: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The forwarding order equals the constructor order, with hasSubtitle placed between the
     * callbacks and onAction_5 after both change callbacks. Keeping the two aligned matters
     * because the six no-argument callbacks share one type, so a misplaced one would not fail to
     * compile.
     */
    public override operator fun invoke(param0: Any?, param1: Any?): Any? = videoControllersSectionLambda1(modifier,
        bufferPercent, currentPosition, state, isFullscreen, isVideo, onAction, onAction_0, onAction_1, onAction_2,
        onAction_3, onAction_4, hasSubtitle, onValueChange, onValueChange_0, onAction_5, `$changed`, `$changed_0`,
        `$changed_1`, param0 as Composer, param1 as Int)
}
