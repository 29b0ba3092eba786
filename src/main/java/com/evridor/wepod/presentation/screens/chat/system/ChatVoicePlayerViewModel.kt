/*
 * Plays chat voice attachments: playVoice downloads a file by hash through the download use case,
 * then playUri builds a MediaPlayer for the resulting uri and starts it once prepared. Compose
 * observes screenState, and each step replaces it with a copy rather than changing it in place.
 * The mediaPlayer and playJob fields are shared across calls: a new hash cancels the previous job,
 * while the same hash resumes the existing player. A watchdog loop inside the job clears the hash
 * if no download update arrives for 30 seconds while loading.
 */
package com.evridor.wepod.presentation.screens.chat.system

import android.app.Application
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.ChatThreadFileDownloaderAttachment
import com.evridor.wepod.domain.usecase.chat.ChatDownloadFileUseCase
import com.fennolin.podchat.chat.Chat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatVoicePlayerViewModel(
    private val chat: Chat,
    private val application: Application,
    private val downloadFileUseCase: ChatDownloadFileUseCase
) : ViewModel() {

    /**
     * The single live player. playUri releases and replaces it for each new file, and onCleared
     * releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The current download coroutine. While it is non-null, a download flow and its watchdog may
     * still be running.
     */
    private var playJob: Job? = null

    /**
     * Backed by Compose state, so assigning a new copy triggers recomposition of any composable
     * reading it.
     */
    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        var mediaPlayer: MediaPlayer? = null,
        val downloadProgress: Int = 0,
        var isPlaying: Boolean = false,
        var isLoading: Boolean = false,
        var maxTime: Int = 0,
        var voiceHash: String? = null,
        val speed: Int = 1,
        val mediaTitle: String? = null,
        val mediaArtist: String? = null,
        val mediaDuration: String? = null,
        val isInPlayMode: Boolean? = false
    ) {
        // Display title: "Artist - Title", else the title, else the artist, else null
        val displayTitle: String?
            get() = when {
                // both exist and are meaningful
                (!mediaTitle.isNullOrBlank() && mediaTitle.lowercase() != "unknown") &&
                        (!mediaArtist.isNullOrBlank() && mediaArtist.lowercase() != "unknown") ->
                    "$mediaArtist - $mediaTitle"

                // only title exists
                !mediaTitle.isNullOrBlank() && mediaTitle.lowercase() != "unknown" -> mediaTitle

                // only artist exists
                !mediaArtist.isNullOrBlank() && mediaArtist.lowercase() != "unknown" -> mediaArtist

                // both empty or unknown
                else -> null
            }
    }

    /**
     * Frees the native player when the ViewModel is destroyed. The download job ends with
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * State is reset only when a job exists. With no job, the current screenState is left
     * untouched.
     */
    fun cancelPlayJob() {
        playJob?.let {
            it.cancel()
            playJob = null
            screenState = screenState.copy(
                isPlaying = false,
                isLoading = false,
                voiceHash = null,
                isInPlayMode = false
            )
        }

    }

    /**
     * Stops any download, then pauses the player without releasing it.
     */
    fun reset() {
        cancelPlayJob()
        pausePlayback()
        screenState = screenState.copy(isInPlayMode = false)
    }

    fun playVoice(messageId: Long, voiceHash: String?, threadId: Long) {
        // Pausing first means tapping a different voice stops the current one before its download
        // starts.
        pausePlayback()
        // If already playing the same hash, just resume
        if (voiceHash == screenState.voiceHash) {
            // While the same hash is still downloading, another tap does nothing, so the job is
            // not restarted.
            if (screenState.isLoading) return
            mediaPlayer?.start()
            screenState = screenState.copy(isPlaying = true, isInPlayMode = true)
            return
        }

        // Start new voice flow
        cancelPlayJob()
        // The download flow runs as a child coroutine via launchIn(this), and the watchdog runs in
        // the job body, so cancelling playJob stops both.
        playJob = viewModelScope.launch {
            // Time of the last download emission. The collector refreshes it, and the watchdog
            // loop compares against it.
            var lastUpdate = System.currentTimeMillis()
            screenState = screenState.copy(
                downloadProgress = 0,
                isLoading = true,
                voiceHash = voiceHash,
                mediaTitle = null,
                mediaArtist = null,
                isInPlayMode = false
            )

            downloadFileUseCase.downloadFile(
                ChatThreadFileDownloaderAttachment(
                    fileHash = voiceHash ?: "",
                    threadId = threadId,
                    uniqueId = messageId,
                )
            )
                .onEach { fileDownloader ->
                    fileDownloader?.let {
                        lastUpdate = System.currentTimeMillis()

                        // A finished item hands its uri to playUri. isLoading only turns false
                        // once the player is prepared or reports an error.
                        if (it.isFinished) {
                            // Download complete - play the file
                            playUri(it.uri)
                        } else if (voiceHash == screenState.voiceHash) {
                            // Progress applies only while this hash is still current, so an older
                            // download cannot overwrite a newer voice's progress.
                            screenState = screenState.copy(
                                downloadProgress = it.progress,
                                isLoading = true
                            )
                        }
                    }
                }
                .catch {
                    // Clearing voiceHash on a flow error makes the next tap on this voice start a
                    // fresh download instead of resuming.
                    screenState = screenState.copy(
                        isPlaying = false,
                        voiceHash = null
                    )
                }
                .launchIn(this)

            // Give up if no progress for 30 seconds
            while (isActive && screenState.isLoading) {
                // Polls once per second. For example, with the last update at t=0, the check at
                // 30000 ms elapsed clears the hash and exits. The loop also ends as soon as
                // isLoading becomes false.
                delay(1000)
                if (System.currentTimeMillis() - lastUpdate >= 30000) {
                    screenState = screenState.copy(
                        isPlaying = false,
                        voiceHash = null
                    )
                    break
                }
            }
        }
    }

    private fun playUri(uri: Uri?) {
        // A null uri resumes whatever player already exists instead of creating one.
        if (uri == null) {
            // Resume existing player
            mediaPlayer?.start()
            screenState = screenState.copy(
                isPlaying = true,
                isLoading = false,
                isInPlayMode = true
            )
        } else {
            screenState = screenState.copy(isLoading = true)
            // The previous player is released before being replaced, so only one native player is
            // held.
            mediaPlayer?.let {
                it.release()
            }

            mediaPlayer = MediaPlayer().apply {
                setDataSource(application, uri)
            }

            // Preparation is asynchronous. Starting playback and updating state happen in the
            // prepared listener below.
            mediaPlayer?.prepareAsync()

            // maxTime is the duration in whole seconds; for example, 65400 ms gives 65. A missing
            // tag becomes "Unknown", which displayTitle treats as absent.
            mediaPlayer?.setOnPreparedListener { player ->
                // Read metadata
                val metadata = readMetadata(uri)

                // Start playback
                player.start()

                // Update screenState in one step
                screenState = screenState.copy(
                    mediaPlayer = mediaPlayer,
                    isPlaying = true,
                    isLoading = false,
                    maxTime = (mediaPlayer?.duration ?: 0) / 1000,
                    mediaTitle = metadata["Title"],
                    mediaArtist = metadata["Artist"],
                    isInPlayMode = true
                )
            }

            // Stop and reset return the player to its idle state. Clearing voiceHash means the
            // next tap on this voice downloads and prepares it again rather than resuming.
            mediaPlayer?.setOnCompletionListener { player ->
                try {
                    player.stop()
                    player.reset()
                    screenState = screenState.copy(isPlaying = false, voiceHash = null, isInPlayMode = false)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

            mediaPlayer?.setOnErrorListener { _, _, _ ->
                screenState = screenState.copy(
                    mediaPlayer = mediaPlayer,
                    isPlaying = false,
                    isLoading = false,
                    voiceHash = null
                )
                // Returning true marks the error as handled, so MediaPlayer does not also invoke
                // the completion listener.
                true
            }
            // Applies speed code 1, which maps to 1.0x, to the new player.
            setPlaybackSpeed(1)
        }
        // Runs on both paths, so the state refers to the current player object.
        screenState = screenState.copy(mediaPlayer = mediaPlayer)
    }

    /**
     * Only a player that is actually playing is paused. An IllegalStateException from querying or
     * pausing the player is caught and logged.
     */
    fun pausePlayback() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    screenState = screenState.copy(mediaPlayer = mediaPlayer, isPlaying = false)
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun seekTo(position: Int) {
        // The position is passed straight to MediaPlayer, in milliseconds.
        mediaPlayer?.seekTo(position)
    }

    /**
     * speed is a code, not a rate: 1→1.0x, 2→1.5x, 3→1.7x, 4→2.0x. Zero or negative codes are
     * ignored, codes above 4 throw, and a valid code also sets isPlaying true in state.
     */
    fun setPlaybackSpeed(speed: Int) {
        mediaPlayer?.let { player ->
            if (speed > 0) {
                val newSpeed = when (speed) {
                    1 -> 1.0f
                    2 -> 1.5f
                    3 -> 1.7f
                    4 -> 2.0f
                    else -> throw IllegalArgumentException("Unsupported speed value: $speed")
                }

                val params = player.playbackParams.apply { setSpeed(newSpeed) }
                player.playbackParams = params
                screenState = screenState.copy(isPlaying = true, speed = speed)

            }
        }
    }

    /**
     * Returns the keys Title, Artist, Album and Duration, each "Unknown" when the tag is absent.
     * If opening or reading fails, the exception is logged and the map holds only the keys set
     * before it.
     */
    private fun readMetadata(uri: Uri): Map<String, String> {
        val metadata = mutableMapOf<String, String>()
        val retriever = MediaMetadataRetriever()
        try {
            // The retriever reads from the descriptor while it is open; use closes it afterwards,
            // and the retriever itself is released in finally.
            application.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                pfd.fileDescriptor?.let { retriever.setDataSource(it) }
            }

            metadata["Title"] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: "Unknown"
            metadata["Artist"] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST) ?: "Unknown"
            metadata["Album"] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM) ?: "Unknown"
            metadata["Duration"] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "Unknown"
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return metadata
    }

}
