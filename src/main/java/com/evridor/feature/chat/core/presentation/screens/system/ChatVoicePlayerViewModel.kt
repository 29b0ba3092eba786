package com.evridor.feature.chat.core.presentation.screens.system

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import com.fennolin.podchat.chat.Chat

import java.io.IOException
import javax.inject.Inject

import app.fetch.DownloadFileState
import app.fetch.DownloadServiceHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the playback of chat voice messages.
 *
 * @param chat The chat client.
 * @param application The application context.
 * @param downloadFileUseCase UseCase for downloading files.
 */
@HiltViewModel
class ChatVoicePlayerViewModel @Inject constructor(
    private val chat: Chat,
    private val application: Application,
    private val downloadFileUseCase: DownloadServiceHolder,
) : ViewModel() {
    private var downloadJob: Job? = null
    private var mediaPlayer: MediaPlayer? = null

    // The delegate for holding the state of the screen.
    private val stateDelegate: MutableState<ScreenState> = mutableStateOf(ScreenState())

    /**
     * The current state of the screen.
     */
    var state: ScreenState
        get() = stateDelegate.value
        /**
         * Updates the state of the screen.
         * @param value The new screen state.
         */
        set(value) {
            stateDelegate.value = value
        }

    override fun onCleared() {
        super.onCleared()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Downloads and prepares the selected voice file for playback.
     * @param messageId The ID of the message containing the file.
     * @param voiceHash The hash of the voice file to be downloaded.
     * @param threadId The ID of the thread where the message resides.
     */
    fun playVoice(messageId: Long, voiceHash: String?, threadId: Long) {
        pauseMedia()
        if (voiceHash == state.voiceHash){
            if (state.isLoading) return
            mediaPlayer?.start()
            state = state.copy(
                isPlaying = true,
                isInPlayMode = true
            )
            return
        }
        cancelJob()
        downloadJob = viewModelScope.launch {
            var startTime = 0L
            startTime = System.currentTimeMillis()
            state = state.copy(
                    downloadProgress = 0,
                    isLoading = true,
                    voiceHash = voiceHash,
                    mediaTitle = null,
                    mediaArtist = null,
                    isInPlayMode = false,
                )
            downloadFileUseCase.DownloadService(
                ChatThreadFileDownloaderAttachment(
                    messageId = messageId,
                    threadId = threadId,
                    hashCode = voiceHash ?: "",
                )
            )
                .onEach {
                    startTime = System.currentTimeMillis()
                    state = when (it) {
                        is DownloadFileState.FilePath -> {
                            startPlaying(it.path.toUri())
                            state.copy(isLoading = false)
                        }

                        is DownloadFileState.Loading -> {
                            state.copy(isLoading = true, downloadProgress = it.loading)
                        }

                        is DownloadFileState.FileUri -> {
                            TODO()
                        }
                    }
                }
                .catch { error ->
                    state = state.copy(isLoading = false, voiceHash = null, isInPlayMode = false)
                    error.printStackTrace()
                }
                .launchIn(this)
            while (isActive) {
                if (!state.isLoading)
                    break
                kotlinx.coroutines.delay(1000) // Check every second
                // Check if timeout is reached (30 seconds)
                if (System.currentTimeMillis() - startTime >= 30000L) {
                    state = state.copy(isPlaying = false, voiceHash = null)
                    break
                }
            }
        }
    }

    /**
     * Pauses the currently playing media.
     */
    fun pauseMedia() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                state = state.copy(mediaPlayer = mediaPlayer, isPlaying = false)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Seeks to the specified position in the media.
     * @param value The position to seek to in milliseconds.
     */
    fun seekMediaTo(value: Int) {
        if (mediaPlayer != null) {
            mediaPlayer?.seekTo(value)
        }
    }

    /**
     * Cancels the current download job.
     */
    fun cancelJob() {
        if (downloadJob != null) {
            downloadJob?.cancel()
            downloadJob = null
            state =
                state.copy(isPlaying = false, isLoading = false, voiceHash = null, isInPlayMode = false)
        }
    }

    /**
     * Resets the player state.
     */
    fun reset() {
        cancelJob()
        pauseMedia()
        state = state.copy(isInPlayMode = false)
    }

    /**
     * Starts playing the media from the specified URI.
     * @param uri The URI of the media file to play.
     * @throws IOException If there is an error accessing the media file.
     */
    @Throws(IOException::class)
    private fun startPlaying(uri: Uri?) {
        if (uri != null) {
            state = state.copy(isLoading = true)

            mediaPlayer?.release()
            val player = MediaPlayer()
            player.setDataSource(application, uri)
            mediaPlayer = player
            player.prepareAsync() // Prepare asynchronously

            mediaPlayer?.setOnPreparedListener { preparedPlayer ->
                val metaData = getMetaData(uri)
                preparedPlayer.start()
                state = state.copy(
                    mediaPlayer = mediaPlayer,
                    isPlaying = true,
                    isLoading = false,
                    maxTime = (mediaPlayer?.duration ?: 0) / 1000,
                    mediaTitle = metaData["Title"],
                    mediaArtist = metaData["Artist"],
                    isInPlayMode = true
                )
            }
            mediaPlayer?.setOnCompletionListener {
                try {
                    it.stop()
                    it.reset()
                    state = state.copy(
                        isPlaying = false,
                        voiceHash = null,
                        isInPlayMode = false
                    )
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            mediaPlayer?.setOnErrorListener { _, _, _ ->
                state =
                    state.copy(
                        mediaPlayer = mediaPlayer,
                        isPlaying = false,
                        isLoading = false,
                        voiceHash = null
                    )
                true
            }
            setSpeed(1)
        } else {
            mediaPlayer?.start()
            state = state.copy(isPlaying = true, isLoading = false, isInPlayMode = true)
        }
        state = state.copy(mediaPlayer = mediaPlayer)
    }

    /**
     * Sets the playback speed for the media.
     * @param value The desired speed level (1 to 4).
     */
    fun setSpeed(value: Int) {
        mediaPlayer?.let { player ->
            // Non-positive levels are ignored
            if (value > 0) {
                val speed: Float = when (value) {
                    1 -> 1.0f
                    2 -> 1.5f
                    3 -> 1.7f
                    4 -> 2.0f
                    else -> throw IllegalArgumentException("Unsupported speed value: $value")
                }

                mediaPlayer?.let { player ->
                    val params = player.playbackParams
                    params.speed = speed
                    player.playbackParams = params
                }

                state = state.copy(isPlaying = true, speed = value)
            }
        }
    }

    /**
     * Retrieves metadata from the media file.
     * @param uri The URI of the media file.
     * @return A map containing the metadata.
     */
    private fun getMetaData(uri: Uri): Map<String, String> {
        val metadataRetriever = MediaMetadataRetriever()
        val metaData = LinkedHashMap<String, String>()

        try {
            application.contentResolver.openFileDescriptor(uri, "")?.use {
                it.fileDescriptor?.let { fileDescriptor ->
                    metadataRetriever.setDataSource(fileDescriptor)
                }
            }

            metaData["Title"] =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: "Unknown"
            metaData["Artist"] =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST) ?: "Unknown"
            metaData["Album"] =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM) ?: "Unknown"
            metaData["Duration"] =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "Unknown"
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            metadataRetriever.release()
        }

        return metaData
    }

    /**
     * State class representing the UI state of the voice player screen.
     * 
     * This state holds all properties needed to display the voice player UI, including
     * media playback information, loading states, and UI control states.
     * 
     * @param mediaPlayer The current MediaPlayer instance
     * @param downloadProgress The progress of the voice file download
     * @param isPlaying Whether media is currently playing
     * @param isLoading Whether media is currently loading
     * @param maxTime The duration of the media in seconds
     * @param voiceHash A unique identifier for the voice message
     * @param speed The current playback speed level (1-4)
     * @param mediaTitle The title of the media from metadata
     * @param mediaArtist The artist of the media from metadata
     * @param mediaDuration The duration of the media from metadata
     * @param isInPlayMode Whether the player is in play mode
     */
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
        val isInPlayMode: Boolean? = false,
    ) {
        /**
         * Returns a formatted string containing the artist and title of the media.
         * 
         * If both are available, returns in "Artist - Title" format.
         * If only one is available, returns that one.
         * If neither is available, returns null.
         * 
         * @return The formatted artist and title string, or null if neither is available
         */
        val mediaArtistAndTitle: String?
            get() = if (!mediaTitle.isNullOrBlank() &&
                mediaTitle.lowercase() != "unknown" && !mediaArtist.isNullOrBlank()
                && mediaArtist.lowercase() != "unknown"
            ) {
                "$mediaArtist - $mediaTitle"
            } else if (!mediaTitle.isNullOrBlank() && mediaTitle.lowercase() != "unknown") {
                mediaTitle
            } else if (!mediaArtist.isNullOrBlank() && mediaArtist.lowercase() != "unknown") {
                mediaArtist
            } else {
                null
            }
    }
}
