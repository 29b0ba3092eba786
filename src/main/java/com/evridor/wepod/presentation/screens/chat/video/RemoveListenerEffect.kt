/*
 * Disposal result that detaches a PlaybackStateListener from the player so it stops writing state;
 * a null player does nothing.
 */
package com.evridor.wepod.presentation.screens.chat.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class RemoveListenerEffect(
    private val player: ExoPlayer?,
    private val listener: PlaybackStateListener
) : DisposableEffectResult {
    override fun dispose() {
        player?.removeListener(listener)
    }
}
