/*
 * Holds every input of the content section, including the ExoPlayer, the preview and subtitle
 * flags, the fullscreen flag and nine callbacks. On each invocation it forwards them unchanged to
 * contentSectionLambda0, followed by the Composer and Int it is called with.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer

/**
 * The two Modifier fields, modifier and modifier_0, must stay in this order because
 * contentSectionLambda0 receives them by position, on either side of hasPreviewImage.
 */
class ContentSectionLambda(
    private val modifier: Modifier,
    private val hasPreviewImage: Boolean,
    private val modifier_0: Modifier,
    private val state: VideoPlayerViewModel.ScreenState,
    private val isVideo: Boolean,
    private val isSubtitleEnable: Boolean,
    private val isSubtitleSettingsOpen: Boolean,
    private val player: ExoPlayer,
    private val isFullscreen: Boolean,
    private val onAction: Function0<Unit>,
    private val onAction_0: Function0<Unit>,
    private val onAction_1: Function0<Unit>,
    private val onAction_2: Function0<Unit>,
    private val onAction_3: Function0<Unit>,
    private val onAction_4: Function0<Unit>,
    private val onValueChange: Function1<Boolean, Unit>,
    private val onValueChange_0: Function1<String, Unit>,
    private val onAction_5: Function0<Unit>,
    private val onAction_6: Function0<Unit>,
    private val isToShowPreview: Boolean,
    private val `$changed`: Int,
    private val `$changed_0`: Int,
    private val `$changed_1`: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The argument order here matches the constructor order exactly. Swapping two callbacks of the
     * same type, such as onAction_5 and onAction_6, still compiles but wires the wrong action.
     */
    public override operator fun invoke(param0: Any?, param1: Any?): Any? = contentSectionLambda0(modifier,
        hasPreviewImage, modifier_0, state, isVideo, isSubtitleEnable, isSubtitleSettingsOpen, player, isFullscreen,
        onAction, onAction_0, onAction_1, onAction_2, onAction_3, onAction_4, onValueChange, onValueChange_0,
        onAction_5, onAction_6, isToShowPreview, `$changed`, `$changed_0`, `$changed_1`, param0 as
        Composer, param1 as Int)
}
