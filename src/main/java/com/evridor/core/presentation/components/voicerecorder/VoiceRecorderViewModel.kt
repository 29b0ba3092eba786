package com.evridor.core.presentation.components.voicerecorder

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evridor.core.common.util.FileUtil
import java.io.File
import javax.inject.Inject

/**
 * Handle and manage [MediaPlayer] and [MediaRecorder]
 */
@HiltViewModel
class VoiceRecorderViewModel @Inject constructor(private val application: Application) : ViewModel() {
    data class ScreenState(
        val isRecording: Boolean = false,
        val isRecordingFinished: Boolean = false,
        val recordTimer: Int = 0,
        val isPlaying: Boolean = false,
        val playTimer: Int = 0,
        val file: File? = null
    )

    var state by mutableStateOf(ScreenState(file = null))

    private val cacheDir: File = FileUtil.getStorageLocation(application)

    private var mediaPlayer: MediaPlayer? = null
    private var mediaRecorder: MediaRecorder? = null
    private var file: File? = null

    /**
     * Reset [ScreenState] and [mediaPlayer]
     */
    fun reset() {
        state = ScreenState()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Set [mediaRecorder] params for recording voice messages
     */
    @Suppress("TooGenericExceptionCaught")
    fun prepareMediaRecorder() {
        file = getProperFile()
        // State is updated before the recorder starts; the catch below clears isRecording again if
        // the try block fails.
        state = state.copy(isRecording = true, file = file)
        try {
            mediaRecorder?.release()
            mediaRecorder = getProperMediaRecorder(application)
            mediaRecorder?.apply {
                // MediaRecorder requires this order: source, then format, then encoder and output,
                // then prepare and start. A wrong order throws, and the catch below swallows it.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setAudioEncodingBitRate(128000)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file?.absolutePath)
                // The cap is 1024 * 1024 * 2 = 2,097,152 bytes. At 128,000 bits/s (16,000
                // bytes/s), that is roughly 131 seconds of audio.
                setMaxFileSize(1024 * 1024 * 2)
                prepare()
                start()
            }
        } catch (e: Exception) {
            // A failed start releases the recorder and clears the recording flag
            mediaRecorder?.release()
            mediaRecorder = null
            state = state.copy(isRecording = false)
        }
    }

    /**
     * Stop [mediaRecorder] and prepare a [MediaPlayer] to play the recorded file
     */
    @Suppress("TooGenericExceptionCaught")
    fun releaseMediaRecorder(keepRecorder: Boolean) {
        state = state.copy(isRecording = false, isRecordingFinished = true)
        try {
            mediaRecorder?.apply {
                try {
                    stop()
                } finally {
                    release()
                }
            }
            mediaPlayer?.release()
            mediaPlayer = null
            mediaPlayer = MediaPlayer().apply {
                setDataSource(application, Uri.fromFile(file))
            }
            mediaPlayer?.prepareAsync()
            if (keepRecorder.not()) {
                // A released MediaRecorder cannot be reused, so a fresh instance is created for
                // the next recording.
                mediaRecorder = getProperMediaRecorder(application)
            }
        } catch (e: Exception) {
            // A failed stop or playback preparation leaves no finished recording
            state = state.copy(isRecordingFinished = false)
        }
    }

    /**
     * Play [mediaPlayer]
     */
    fun playMedia() {
        state =
            state.copy(
                isPlaying = true,
                playTimer = if (state.playTimer == state.recordTimer) 0 else state.playTimer
            )
        mediaPlayer?.start()
    }

    /**
     * Pause [mediaPlayer]
     */
    fun pauseMedia() {
        state =
            state.copy(
                isPlaying = false,
                playTimer = if (state.playTimer == state.recordTimer) 0 else state.playTimer
            )
        mediaPlayer?.pause()
    }

    /**
     * Move [mediaPlayer] play progress to desired position
     */
    fun seekMediaTo(position: Int) {
        // position is in milliseconds and playTimer is in whole seconds, e.g. 4500 becomes 4.
        state = state.copy(playTimer = position / 1000)
        mediaPlayer?.seekTo(position)
    }

    fun setPlayTimer(timer: Int) {
        state = state.copy(playTimer = timer)
    }

    fun setRecordTimer(timer: Int) {
        state = state.copy(recordTimer = timer)
    }

    override fun onCleared() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onCleared()
    }

    /**
     * Return [MediaRecorder] appropriate for last OS version : for [Build.VERSION_CODES.S] or
     * higher [MediaRecorder] turns to [MediaRecorder] with context
     */
    @Suppress("DEPRECATION")
    private fun getProperMediaRecorder(context: Context): MediaRecorder {
        // The Context constructor exists from API 31 on; older versions only have the no-argument
        // one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }
    }

    private fun getProperFile(): File {
        // createTempFile inserts a unique part between prefix and suffix, so each recording gets
        // its own file.
        return File.createTempFile("ticket_audio", ".aac", cacheDir)
    }
}
