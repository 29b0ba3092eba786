/*
 * Releases the given ExoPlayer when the Compose disposable effect that returns this result is
 * disposed; a null player makes dispose do nothing.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerComponentReleaseEffect(private val exoPlayer: ExoPlayer?) :
    DisposableEffectResult {
    override fun dispose() {
        exoPlayer?.release()
    }
}
