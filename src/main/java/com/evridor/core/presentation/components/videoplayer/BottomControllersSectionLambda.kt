/*
 * Captures the bottom controls section's modifier, screen state, video flag, callbacks and
 * `$changed` values. The section can then be invoked later as a two-argument function that re-runs
 * bottomControllersSectionLambda0 with them.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BottomControllersSectionLambda(
    private val modifier: Modifier,
    private val state: VideoPlayerViewModel.ScreenState,
    private val isVideo: Boolean,
    private val onAction: Function0<Unit>,
    private val onAction_0: Function0<Unit>,
    private val onAction_1: Function0<Unit>,
    private val onAction_2: Function0<Unit>,
    private val onAction_3: Function0<Unit>,
    private val onAction_4: Function0<Unit>,
    private val onValueChange: Function1<Boolean, Unit>,
    private val `$changed`: Int,
    private val `$changed_0`: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument must be a Composer and the second an Int. Any other type makes the cast
     * throw before the section runs.
     */
    public override operator fun invoke(param0: Any?, param1: Any?): Any? = bottomControllersSectionLambda0(modifier,
        state, isVideo, onAction, onAction_0, onAction_1, onAction_2, onAction_3, onAction_4, onValueChange,
        `$changed`, `$changed_0`, param0 as Composer, param1 as Int)
}
