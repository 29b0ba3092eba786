/*
 * Bundles all inputs of the video player so Compose can invoke it as a (Composer, Int) function
 * that forwards everything to videoPlayerLambda0. These inputs run from the two modifiers, screen
 * state and ExoPlayer to the subtitle text, the preview and fullscreen flags, eleven callbacks and
 * four `$changed` values.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer

/**
 * subtitle is the only String value captured. onValueChange_0 and onValueChange_1 both take a
 * String, so their order decides which one videoPlayerLambda0 treats as which.
 */
class VideoPlayerLambda(
    private val modifier: Modifier,
    private val hasPreviewImage: Boolean,
    private val modifier_0: Modifier,
    private val state: VideoPlayerViewModel.ScreenState,
    private val player: ExoPlayer,
    private val isVideo: Boolean,
    private val isSubtitleEnable: Boolean,
    private val subtitle: String,
    private val isSubtitleSettingsOpen: Boolean,
    private val isFullscreen: Boolean,
    private val onValueChange: Function1<Boolean, Unit>,
    private val onAction: Function0<Unit>,
    private val onAction_0: Function0<Unit>,
    private val onAction_1: Function0<Unit>,
    private val onAction_2: Function0<Unit>,
    private val onAction_3: Function0<Unit>,
    private val onAction_4: Function0<Unit>,
    private val onValueChange_0: Function1<String, Unit>,
    private val onValueChange_1: Function1<String, Unit>,
    private val onAction_5: Function0<Unit>,
    private val onAction_6: Function0<Unit>,
    private val isToShowPreview: Boolean,
    private val `$changed`: Int,
    private val `$changed_0`: Int,
    private val `$changed_1`: Int,
    private val `$changed_2`: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Values are fixed at construction, so every invocation forwards the same captured arguments.
     * Changed inputs need a new instance.
     */
    public override operator fun invoke(param0: Any?, param1: Any?): Any? = videoPlayerLambda0(modifier,
        hasPreviewImage, modifier_0, state, player, isVideo, isSubtitleEnable, subtitle, isSubtitleSettingsOpen,
        isFullscreen, onValueChange, onAction, onAction_0, onAction_1, onAction_2, onAction_3, onAction_4,
        onValueChange_0, onValueChange_1, onAction_5, onAction_6, isToShowPreview, `$changed`, `$changed_0`,
        `$changed_1`, `$changed_2`, param0 as Composer, param1 as Int)
}
