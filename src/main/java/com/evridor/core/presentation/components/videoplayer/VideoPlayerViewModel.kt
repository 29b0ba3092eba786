/*
 * Holds the on-screen state of a video player and drives an ExoVideoPlayerHandler from user
 * actions. preparePlayer starts playback of a URL and attaches a listener that records the
 * duration. It then starts a main-thread loop that copies the player's position into state every
 * 100 ms. Seek, mute, speed, pause and resume calls go to the handler and update state, and each
 * one restarts a 3000 ms timer that hides the controls. Pausing stops the position loop and
 * resuming starts it again, while onCleared and reset release the player and cancel pending
 * callbacks.
 */
package com.evridor.core.presentation.components.videoplayer

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    private val application: Application,
) : ViewModel() {
    private var updatePositionHandler: Handler? = null
    private var videoUrl: String? = null
    /**
     * State is always replaced with a copy, never changed in place, so Compose sees each change as
     * a new value.
     */
    var state by mutableStateOf(ScreenState())
    val exoVideoPlayerHandler by mutableStateOf(ExoVideoPlayerHandler(application))

    private val updateInterval: Long = 100
    private var hideControlsHandler = Handler(Looper.getMainLooper())
    private val hideControlsInterval: Long = 3000

    data class ScreenState(
        var isPlaying: Boolean = true,
        var isMute: Boolean = false,
        var duration: Float = 0f,
        var currentPosition: Float = 0f,
        var selectedSpeedPlayBack: Float = 1f,
        var controlsVisible: Boolean = true,
    )

    fun preparePlayer(videoUrl: String) {
        /**
         * Calling again with the same URL while a player exists does nothing, and a different URL
         * prepares a new one.
         */
        if (exoVideoPlayerHandler.player != null && this.videoUrl == videoUrl) return

        this.videoUrl = videoUrl
        exoVideoPlayerHandler.prepareExoPlayer(videoUrl, true)
        val player = exoVideoPlayerHandler.player
        player?.addListener(object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                // The duration is negative while it is still unknown, so it is clamped and state
                // keeps 0 until a real length arrives.
                state = state.copy(
                    duration = player.duration.coerceAtLeast(0L)
                        .toFloat()
                )
            }
        })
        startUpdatingPosition()
    }

    private fun startUpdatingPosition() {
        // A fresh Handler is made on each start because stopUpdatingPosition nulls the old one,
        // and the loop ends when that field becomes null.
        updatePositionHandler = Handler(Looper.getMainLooper())
        updatePositionHandler?.post(object : Runnable {
            override fun run() {
                // isPlaying is derived from position, and stays true while duration is unset
                // (negative). It turns false once position reaches
                // duration, for example at 10000 of 10000 ms. This runs every 100 ms for as long
                // as updatePositionHandler is set.
                exoVideoPlayerHandler.player?.let { player ->
                    state = state.copy(
                        isPlaying = player.duration < 0 || player.currentPosition < player.duration,
                        currentPosition = player.currentPosition.toFloat()
                    )
                }
                updatePositionHandler?.postDelayed(this, updateInterval)
            }
        })
    }

    private fun stopUpdatingPosition() {
        updatePositionHandler?.removeCallbacksAndMessages(null)
        updatePositionHandler = null
    }

    fun resumeMedia() {
        onUserInteraction()
        // If playback is within 1000 ms of the end, it restarts from 0. For example, at 9500 of
        // 10000 the gap is 500, so it rewinds. With an unknown duration of 0 and position 0 it
        // also seeks to 0.
        if (state.duration - state.currentPosition < 1000) {
            changeSeek(0)
            exoVideoPlayerHandler.resume()
        } else {
            exoVideoPlayerHandler.resume()
        }
        // isPlaying is set at once rather than waiting for the next 100 ms poll.
        state = state.copy(isPlaying = true)
        startUpdatingPosition()
    }

    fun pauseMedia() {
        onUserInteraction()
        exoVideoPlayerHandler.pause()
        state = state.copy(isPlaying = false)
        stopUpdatingPosition()
    }

    fun forward() {
        onUserInteraction()
        // Jumps 5000 ms but never past the end. At 8000 of 10000, 13000 exceeds the duration, so
        // the seek lands on 10000.
        if (state.currentPosition + 5000F <= state.duration) {
            exoVideoPlayerHandler.changeSeek((state.currentPosition + 5000F).toLong())
            state = state.copy(currentPosition = state.currentPosition + 5000F)
        } else {
            exoVideoPlayerHandler.changeSeek(state.duration.toLong())
            state = state.copy(currentPosition = state.duration)
        }
    }

    fun backward() {
        // At 7000 it seeks to 2000, and at 3000 it clamps to 0. The controls timer is reset
        // through changeSeek.
        if (state.currentPosition > 5000F) {
            changeSeek(state.currentPosition.toLong() - 5000L)
        } else {
            changeSeek(0)
        }
    }

    /**
     * The argument is the target position, and state is updated before the next poll so the UI
     * moves at once.
     */
    fun changeSeek(duration: Long) {
        onUserInteraction()
        exoVideoPlayerHandler.changeSeek(duration)
        state = state.copy(currentPosition = duration.toFloat())
    }

    fun mute() {
        onUserInteraction()
        exoVideoPlayerHandler.mute()
        state = state.copy(isMute = true)
    }

    fun unMute() {
        onUserInteraction()
        exoVideoPlayerHandler.unMute()
        state = state.copy(isMute = false)
    }

    fun setPlaybackSpeed(newSpeed: Float) {
        onUserInteraction()
        exoVideoPlayerHandler.setPlaybackSpeed(newSpeed)
        state = state.copy(selectedSpeedPlayBack = newSpeed)
    }

    fun onUserInteraction() {
        showControls()
        resetControlsTimer()
    }

    private fun showControls() {
        state = state.copy(controlsVisible = true)
    }

    private fun hideControls() {
        state = state.copy(controlsVisible = false)
    }

    private fun resetControlsTimer() {
        // Any pending hide is dropped first, so only the latest interaction's countdown hides the
        // controls.
        hideControlsHandler.removeCallbacksAndMessages(null)
        hideControlsHandler.postDelayed({
            hideControls()
        }, hideControlsInterval)
    }

    public override fun onCleared() {
        super.onCleared()
        // The player is released and both handlers are cleared, so no posted runnable touches the
        // player or state afterwards.
        exoVideoPlayerHandler.releaseVideoPlayer()
        stopUpdatingPosition()
        hideControlsHandler.removeCallbacksAndMessages(null)
    }

    fun reset() {
        // Clearing videoUrl makes the next preparePlayer with the same URL build a player again
        // instead of returning early.
        videoUrl = null
        stopUpdatingPosition()
        exoVideoPlayerHandler.player?.stop()
        exoVideoPlayerHandler.releaseVideoPlayer()
        // State goes back to the defaults, which include isPlaying true and visible controls.
        state = ScreenState()
    }
}
