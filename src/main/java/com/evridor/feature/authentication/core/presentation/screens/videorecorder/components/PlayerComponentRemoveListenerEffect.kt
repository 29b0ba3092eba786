/*
 * Detaches the given listener from the ExoPlayer when the owning Compose disposable effect is
 * disposed, so the player stops calling it; a null player makes this a no-op.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerComponentRemoveListenerEffect(
    private val exoPlayer: ExoPlayer?,
    private val listener: PlayerComponentListener,
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer?.removeListener(listener)
    }
}
