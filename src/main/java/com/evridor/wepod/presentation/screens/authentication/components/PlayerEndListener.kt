package com.evridor.wepod.presentation.screens.authentication.components

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

// Rewinds the player and reports the end once playback has finished.
class PlayerEndListener(
    private val player: ExoPlayer,
    private val onVideoEnd: () -> Unit
) : Player.Listener {
    /**
     * On end, reports first, then rewinds to zero so a replay starts from the beginning.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            onVideoEnd()
            player.pause()
            player.seekTo(0)
        }
    }
}
