/*
 * Plays one remote voice clip at a time and exposes its progress as Compose-observable state. The
 * clip is streamed through a single MediaPlayer from the download URL plus the clip id, sent with
 * token headers. play() first pauses, then does one of three things: builds and prepares a new
 * player, marks a clip that is still loading to start, or resumes the current clip. The
 * playWhenPrepared flag links play(), pause() and the prepared callback. The player callbacks
 * update state, and onCleared() releases the player.
 */
package com.evridor.wepod.presentation.components.voiceplayer

import android.app.Application
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder

class VoicePlayerViewModel(private val application: Application) :
  ViewModel() {
  data class ScreenState(
    var mediaPlayer: MediaPlayer? = null,
    var isPlaying: Boolean = false,
    var isLoading: Boolean = false,
    var maxTime: Int = 0,
    var voiceHash: String? = null,
    val speed: Int = 1,
  )

  /**
   * State is only ever replaced through copy(), so each change gives Compose a new value to
   * observe.
   */
  var state by mutableStateOf(ScreenState())

  private var mediaPlayer: MediaPlayer? = null

  // Whether the clip being prepared should start once it is ready.
  private var playWhenPrepared = false

  /**
   * The same profile token is sent twice: once as the raw header and once as the Bearer value of
   * Authorization.
   */
  private fun createHeaders(): HashMap<String, String> {
    return hashMapOf<String, String>().apply {
      put("_token_", UserProfileHolder.getInstance().getToken())
      put(
        "Authorization",
        "Bearer ${UserProfileHolder.getInstance().getToken()}"
      )
      put("_token_issuer_", "1")
    }
  }

  fun play(soundUri: String) {
    // Pausing first stops any playing clip and clears playWhenPrepared; the branches below set the
    // flag again where needed.
    pause()
    // Branches on the clip id. A different id builds a new player. The same id while still
    // preparing only asks for a start. The same id once prepared resumes playback.
    if (soundUri != state.voiceHash) {
      state = state.copy(isLoading = true)
      playWhenPrepared = true
      // The previous player is released before its reference is replaced, so at most one player is
      // held.
      mediaPlayer?.release()
      mediaPlayer = MediaPlayer().apply {
        setDataSource(
          application,
          Uri.parse(PodSpaceUtil.getDownloadUrl() + soundUri),
          createHeaders()
        )
      }
      mediaPlayer?.prepareAsync()
      mediaPlayer?.setOnPreparedListener { mp ->
        handlePrepared(this, mp)
      }
      mediaPlayer?.setOnCompletionListener { mp ->
        handleCompletion(this, mp)
      }
      mediaPlayer?.setOnErrorListener { player, what, extra ->
        handleError(this, player, what, extra)
      }

      // automatically set speed to 1.0
      setSpeed(1)
    } else if (state.isLoading) {
      playWhenPrepared = true
    } else {
      mediaPlayer?.start()
      state = state.copy(isPlaying = true, isLoading = false)
    }

    // Every branch records the id, so calling play again with that id takes the resume branch.
    state = state.copy(mediaPlayer = this.mediaPlayer, voiceHash = soundUri)
  }

  fun seekTo(second: Int) {
    // Converts seconds to milliseconds; for example, 90 becomes 90000.
    mediaPlayer?.seekTo(second * 1000)
  }

  /**
   * Speed codes map to rates: 4 is 2.0x, 2 is 1.5x and 1 is 1.0x. Any other positive code throws.
   * A code of zero or less, or a missing player, is ignored.
   */
  fun setSpeed(newSpeed: Int) {
    val currentMediaPlayer = this@VoicePlayerViewModel.mediaPlayer ?: return
    if (newSpeed <= 0) return // return early if the new speed is invalid, such as negative numbers

    val speed = when (newSpeed) {
      4 -> 2.0f
      2 -> 1.5f
      1 -> 1.0f
      else -> throw IllegalArgumentException("Unsupported speed value: $newSpeed")
    }
    currentMediaPlayer.playbackParams = currentMediaPlayer.playbackParams.apply {
      setSpeed(speed)
    }

    state = state.copy(speed = newSpeed)
  }

  fun pause() {
    // Clearing the flag even when nothing is playing cancels a pending auto-start for a clip still
    // being prepared.
    playWhenPrepared = false
    try {
      if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
        mediaPlayer!!.pause()
        state = state.copy(mediaPlayer = this.mediaPlayer, isPlaying = false)
      }
    } catch (e: IllegalStateException) {
      e.printStackTrace()
    }
  }

  private fun handlePrepared(viewModel: VoicePlayerViewModel, player: MediaPlayer) {
    if (playWhenPrepared) player.start()
    viewModel.state = viewModel.state.copy(
      mediaPlayer = viewModel.mediaPlayer,
      isPlaying = playWhenPrepared,
      isLoading = false,
      maxTime = (viewModel.mediaPlayer?.duration ?: 0) / 1000
    )
  }

  private fun handleCompletion(viewModel: VoicePlayerViewModel, player: MediaPlayer) {
    try {
      // stop() and reset() return the player to idle without releasing it. Clearing voiceHash
      // makes the next play of the same id build a fresh player.
      player.stop()
      player.reset()
      viewModel.state = viewModel.state.copy(
        isPlaying = false,
        voiceHash = null
      )
    } catch (e: IllegalStateException) {
      e.printStackTrace()
    }
  }

  private fun handleError(
    viewModel: VoicePlayerViewModel,
    player: MediaPlayer,
    what: Int,
    extra: Int,
  ): Boolean {
    viewModel.state = viewModel.state.copy(
      mediaPlayer = viewModel.mediaPlayer,
      isPlaying = false,
      isLoading = false,
      voiceHash = null
    )
    // Returning true marks the error as handled, so MediaPlayer does not also call the completion
    // listener.
    return true
  }

  override fun onCleared() {
    super.onCleared()
    mediaPlayer?.release()
    mediaPlayer = null
  }
}
