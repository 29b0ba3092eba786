/*
 * Plays voice messages identified by a hash through one MediaPlayer and exposes playback state to
 * Compose. playVoice builds a new player for a new hash, loads it with authorization headers and
 * prepares it asynchronously. For the current hash it resumes playback, or only asks for playback
 * to start once loading ends. The playWhenPrepared flag connects playVoice, pauseMedia and the
 * prepared listener, so a pause during loading stops the automatic start. The completion and error
 * listeners clear voiceHash, so playing that hash again rebuilds the player, and ScreenState also
 * holds the current MediaPlayer reference.
 */
package com.evridor.core.presentation.components.voiceplayer

import android.app.Application
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.UserDataHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class VoicePlayerViewModel @Inject constructor(private val application: Application) : ViewModel() {
    /**
     * Only one player exists at a time, and the previous one is released when a new hash is played
     * or the model is cleared.
     */
    private var mediaPlayer: MediaPlayer? = null
    var state by mutableStateOf(ScreenState())

    // Whether the voice being prepared should start once it is ready.
    private var playWhenPrepared = false

    public override fun onCleared() {
        super.onCleared()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    // region play media
    fun playVoice(voiceHash: String?) {
        // Stops whatever is playing and clears playWhenPrepared before the branches below decide
        // whether to set it again.
        pauseMedia()
        // Same hash and loaded means resume. Same hash still loading means only re-arm the
        // automatic start.
        if (voiceHash != state.voiceHash) {
            state = state.copy(isLoading = true)
            playWhenPrepared = true
            mediaPlayer?.release()
            val player = MediaPlayer()
            player.setDataSource(
                application,
                Uri.parse(PodSpaceUtil.getPath() + voiceHash),
                authorizationHeadersAsMap
            )
            mediaPlayer = player
            player.prepareAsync()

            mediaPlayer?.setOnPreparedListener { mp ->
                //Called when the media file is ready for playback.
                if (playWhenPrepared) mp.start()
                // update the state
                state = state.copy(
                    maxTime = mediaPlayer?.duration?.div(1000) ?: 0,
                    mediaPlayer = mediaPlayer,
                    isPlaying = playWhenPrepared,
                    isLoading = false
                )
            }

            mediaPlayer?.setOnCompletionListener { mp ->
                //Called when the end of a media source is reached during playback.
                try {
                    // After stop and reset the player is unprepared and cannot simply start, so
                    // voiceHash is cleared to force a rebuild on the next play.
                    mp.stop()
                    mp.reset()
                    state = state.copy(voiceHash = null, isPlaying = false)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            mediaPlayer?.setOnErrorListener { mp, _, _ ->
                state = state.copy(
                    mediaPlayer = mediaPlayer,
                    isPlaying = false,
                    voiceHash = null,
                    isLoading = false
                )
                // Returning true marks the error as handled, and MediaPlayer then does not call
                // the completion listener.
                true
            }
            // Set the default speed to 1x for new voice messages
            setSpeed(1)
        } else if (!state.isLoading) {
            mediaPlayer?.start()
            state = state.copy(isPlaying = true, isLoading = false)
        } else {
            playWhenPrepared = true
        }
        // Runs on every branch. For a new voice, isPlaying becomes true only once preparation
        // finishes, and only if no pause came in meanwhile.
        state = state.copy(
            voiceHash = voiceHash,
            mediaPlayer = mediaPlayer
        )
    }

    fun pauseMedia() {
        playWhenPrepared = false
        try {
            // The catch covers player calls made while the MediaPlayer is in a state that rejects
            // them.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                state = state.copy(
                    isPlaying = false,
                    mediaPlayer = mediaPlayer
                )
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun seekMediaTo(position: Int) {
        // The position goes straight to MediaPlayer.seekTo, which takes milliseconds, while
        // maxTime is kept in seconds.
        mediaPlayer?.seekTo(position)
    }

    /**
     * Speed codes map 1 to 1x, 2 to 1.5x and 4 to 2x, and any other positive code throws. Zero,
     * negative codes or a missing player leave everything unchanged.
     */
    fun setSpeed(speed: Int) {
        if (mediaPlayer != null) {
            if (speed > 0) {
                val speedFloat: Float = when (speed) {
                    1 -> {
                        1f
                    }
                    2 -> {
                        1.5f
                    }
                    4 -> {
                        2f
                    }
                    else -> {
                        throw IllegalArgumentException("Unsupported speed value: $speed")
                    }
                }

                mediaPlayer?.apply {
                    // The current parameters are read, only the speed is changed, and they are
                    // written back, so other settings stay as they were.
                    val playbackParams = playbackParams
                    playbackParams.speed = speedFloat
                    setPlaybackParams(playbackParams)
                }
                state = state.copy(
                    speed = speed
                )
            }
        }
    }

    // endregion

    // region headers
    private val authorizationHeadersAsMap: HashMap<String, String?>
        get() {
            // A new map is built on each read, so the token is fetched fresh for every data
            // source. It is sent both as a raw value and as a Bearer header.
            val map = HashMap<String, String?>()
            map["_token_"] = UserDataHolder.getInstance().getToken()
            map["Authorization"] = "Bearer " + UserDataHolder.getInstance().getToken()
            map["_token_issuer_"] = "1"
            return map
        }
    // endregion

    // region state
    data class ScreenState(
        var mediaPlayer: MediaPlayer? = null,
        var isPlaying: Boolean = false,
        var isLoading: Boolean = false,
        var maxTime: Int = 0,
        var voiceHash: String? = null,
        val speed: Int = 1
    )
    // endregion
}
