/*
 * Mirrors an ExoPlayer into Compose state. keepScreenOn follows isPlaying. Buffering sets
 * initialized from isPlaying, and reaching ready clears it and stores the duration. When playback
 * ends, the player is stopped and rewound and the controls are shown.
 */
package com.evridor.wepod.presentation.screens.chat.video

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class PlayerEventListener(
    private val player: ExoPlayer,
    private val keepScreenOn: MutableState<Boolean>,
    private val controlsVisible: MutableState<Boolean>,
    private val initialized: MutableState<Boolean>,
    private val duration: MutableLongState,
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                setInitialized(initialized, player.isPlaying)
            }

            Player.STATE_READY -> {
                setInitialized(initialized, false)
                // This runs on every ready transition, so each recovery from buffering writes the
                // duration again.
                setDuration(duration, player.duration)
            }

            Player.STATE_ENDED -> {
                setKeepScreenOn(keepScreenOn, false)
                player.stop()
                player.seekTo(0)
                setControlsVisible(controlsVisible, true)
            }

            Player.STATE_IDLE -> {
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Playback ending also ends playing, so this callback clears keepScreenOn there too.
        setKeepScreenOn(keepScreenOn, isPlaying)
    }
}
