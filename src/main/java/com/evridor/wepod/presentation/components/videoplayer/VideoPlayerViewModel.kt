/*
 * Runs a Compose video player screen. It keeps a ScreenState in a Compose MutableState and passes
 * each user action (play, stop, mute, seek, speed) to the ExoPlayerHolder, then copies the
 * matching field into that state. Two main-looper handlers work alongside. One polls the player
 * every 100 ms to refresh position and the playing flag, and the other hides the controls 3
 * seconds after the last action. loadVideo sets the media and registers a timeline listener that
 * fills in duration, while reset and onCleared tear the player and handlers down.
 */
package com.evridor.wepod.presentation.components.videoplayer

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.common.Timeline

class VideoPlayerViewModel(
    private val application: Application
) : ViewModel() {
    data class ScreenState(
        val isPlaying: Boolean = true,
        val isMute: Boolean = true,
        val duration: Float = 0f,
        val currentPosition: Float = 0f,
        val selectedSpeedPlayBack: Float = 1f,
        val controlsVisible: Boolean = true
    )
    private var progressHandler: Handler? = null
    private var currentUrl: String? = null
    /**
     * Compose reads the state through screenState, so each setScreenState swaps the whole value
     * and any reader recomposes.
     */
    private val screenStateHolder: MutableState<ScreenState> = mutableStateOf(ScreenState())
    val screenState: ScreenState get() = screenStateHolder.value
    private val playerHolder: MutableState<ExoPlayerHolder> = mutableStateOf(ExoPlayerHolder(application))
    val player: ExoPlayerHolder get() = playerHolder.value
    private val updateIntervalMs = 100L
    private var hideHandler: Handler = Handler(Looper.getMainLooper())
    private val hideDelayMs = 3000L

    private fun scheduleHideControls() {
        // Clearing pending callbacks first means only the latest action's timer counts: actions at
        // 0 s and 2 s hide the controls at 5 s, not 3 s.
        hideHandler.removeCallbacksAndMessages(null)
        hideHandler.postDelayed({ onHideTimeout() }, hideDelayMs)
    }

    private fun onHideTimeout() {
        hideControls()
    }

    private fun showControls() {
        setScreenState(screenState.copy(controlsVisible = true))
    }

    private fun hideControls() {
        setScreenState(screenState.copy(controlsVisible = false))
    }

    fun resetControlsTimer() {
        showControls()
        scheduleHideControls()
    }

    private fun startProgressUpdates() {
        progressHandler = Handler(Looper.getMainLooper())
        // The runnable reposts itself every updateIntervalMs through progressHandler?, so once
        // stopProgressUpdates clears and nulls the handler, the loop ends.
        progressHandler?.post(object : Runnable {
            override fun run() {
                player.exoPlayer?.let { exoPlayer ->
                    setScreenState(screenState.copy(isPlaying = exoPlayer.duration < 0 || exoPlayer.currentPosition < exoPlayer.duration))
                    setScreenState(screenState.copy(currentPosition = exoPlayer.currentPosition.toFloat()))
                }
                progressHandler?.postDelayed(this, updateIntervalMs)
            }
        })
    }

    private fun stopProgressUpdates() {
        progressHandler?.removeCallbacksAndMessages(null)
        progressHandler = null
    }

    fun setScreenState(screenState: ScreenState) {
        screenStateHolder.value = screenState
    }

    fun reset() {
        currentUrl = null
        // Polling stops before the player is released, so the runnable never reads a released
        // player.
        stopProgressUpdates()
        player.exoPlayer?.release()
        player.release()
        setScreenState(ScreenState())
    }

    fun play() {
        resetControlsTimer()
        // Restart from the beginning when playback is (almost) at the end
        if (screenState.duration - screenState.currentPosition < 1000f)
            seekTo(0)
        player.play()
        setScreenState(screenState.copy(isPlaying = true))
        startProgressUpdates()
    }

    fun stop() {
        resetControlsTimer()
        player.stop()
        setScreenState(screenState.copy(isPlaying = false))
        stopProgressUpdates()
    }

    fun mute() {
        resetControlsTimer()
        player.mute()
        setScreenState(screenState.copy(isMute = true))
    }

    fun unmute() {
        resetControlsTimer()
        player.unmute()
        setScreenState(screenState.copy(isMute = false))
    }

    fun fastForward() {
        resetControlsTimer()
        // The jump is clamped to the end. At 58000 of 60000, 63000 would overshoot, so it seeks to
        // 60000 instead.
        if (screenState.currentPosition + 5000 <= screenState.duration) {
            player.seekTo((screenState.currentPosition + 5000).toLong())
            setScreenState(screenState.copy(currentPosition = screenState.currentPosition + 5000))
        } else {
            player.seekTo(screenState.duration.toLong())
            setScreenState(screenState.copy(currentPosition = screenState.duration))
        }
    }

    fun rewind() {
        // This floors at 0, so 3000 goes to 0 rather than -2000. seekTo resets the controls timer
        // here.
        if (screenState.currentPosition > 5000)
            seekTo(screenState.currentPosition.toLong() - 5000)
        else
            seekTo(0)
    }

    fun seekTo(position: Long) {
        resetControlsTimer()
        player.seekTo(position)
        setScreenState(screenState.copy(currentPosition = position.toFloat()))
    }

    fun setPlaybackSpeed(speed: Float) {
        resetControlsTimer()
        player.setPlaybackSpeed(speed)
        setScreenState(screenState.copy(selectedSpeedPlayBack = speed))
    }

    fun loadVideo(url: String) {
        // A repeat call with the same url and a live player returns early, so repeated calls do
        // not reload or add another listener.
        if (player.exoPlayer != null && currentUrl == url) return
        currentUrl = url
        player.load(url, autoPlay = true)
        player.exoPlayer?.let { exoPlayer ->
            exoPlayer.addListener(object : Player.Listener {
                override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                    super.onTimelineChanged(timeline, reason)
                    // An unknown (negative) duration is clamped to 0, so the state's duration
                    // never goes negative.
                    setScreenState(screenState.copy(duration = exoPlayer.duration.coerceAtLeast(0L).toFloat()))
                }
            })
        }
        startProgressUpdates()
    }

    override fun onCleared() {
        super.onCleared()
        player.release()
        stopProgressUpdates()
        // Pending hide callbacks are dropped, so no state change fires after the ViewModel is
        // cleared.
        hideHandler.removeCallbacksAndMessages(null)
    }
}
