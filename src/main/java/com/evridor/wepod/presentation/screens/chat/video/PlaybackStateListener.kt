/*
 * Player listener that handles the end of playback by turning keepScreenOn off, stopping the
 * player, rewinding it to the start and showing the controls, and that copies the loading flag
 * into initialized.
 */
package com.evridor.wepod.presentation.screens.chat.video

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class PlaybackStateListener(
    private val player: ExoPlayer?,
    private val keepScreenOn: MutableState<Boolean>,
    private val controlsVisible: MutableState<Boolean>,
    private val initialized: MutableState<Boolean>
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                setKeepScreenOn(keepScreenOn, false)
                // With a null player the stop and seek are skipped, but both states still change.
                player?.stop()
                player?.seekTo(0)
                setControlsVisible(controlsVisible, true)
            }
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)

        setInitialized(initialized, isLoading)
    }
}
