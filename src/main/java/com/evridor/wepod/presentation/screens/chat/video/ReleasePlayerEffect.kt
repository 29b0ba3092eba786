/*
 * Disposal result that releases the given player; the player must not be used after dispose runs.
 */
package com.evridor.wepod.presentation.screens.chat.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class ReleasePlayerEffect(
    private val player: ExoPlayer,
) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
