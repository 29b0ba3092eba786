/*
 * Listens to an ExoPlayer and, when playback ends, reports that it is not playing, then pauses and
 * rewinds to the start so the clip can be played again.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder.components

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerComponentListener(
    private val onIsPlayingChanged: (Boolean) -> Unit,
    private val exoPlayer: ExoPlayer?,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            onIsPlayingChanged(false)
            // With a null player, pausing and seeking are skipped, but the callback above still
            // fires.
            exoPlayer?.pause()
            exoPlayer?.seekTo(0L)
        }
    }
}
