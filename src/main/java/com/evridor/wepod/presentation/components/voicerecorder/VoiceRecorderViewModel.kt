/*
 * Runs a record-then-play-back voice note flow and keeps its UI values in one Compose state
 * snapshot. Every action replaces that snapshot through setState with a copied ScreenState.
 * startRecording writes AAC microphone audio into a new temporary file in the cache directory.
 * stopRecording finishes that file and hands it to a fresh MediaPlayer, which pause, resume and
 * seek then drive. Timers are not counted here: the caller pushes them in through
 * updateRecordTimer and updatePlayTimer, and reset clears the state and drops the player.
 */
package com.evridor.wepod.presentation.components.voicerecorder

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.common.util.FileUtils
import java.io.File

class VoiceRecorderViewModel(
    private val application: Application
) : ViewModel() {

    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null

    private var audioFile: File? = null
    private val cacheDir = FileUtils.getCacheDirectory(application)

    data class ScreenState(
        val isRecording: Boolean = false,
        val isRecordingFinished: Boolean = false,
        val recordTimer: Int = 0,
        val isPlaying: Boolean = false,
        val playTimer: Int = 0,
        val file: File? = null,
    )

    /**
     * The file starts as null, because audioFile is only assigned when a recording starts.
     */
    private val state = mutableStateOf(ScreenState(file = audioFile))

    fun getState() = state.value

    fun pausePlayback() {
        setState(
            getState().copy(
                isPlaying = false,
                playTimer = if (getState().playTimer == getState().recordTimer) 0 else getState().playTimer
            )
        )
        player?.pause()
    }

    fun resumePlayback() {
        setState(
            getState().copy(
                isPlaying = true,
                playTimer = if (getState().playTimer == getState().recordTimer) 0 else getState().playTimer
            )
        )
        player?.start()
    }

    private fun createAudioFile(): File {
        return File.createTempFile("ticket_audio", ".aac", cacheDir)
    }

    private fun createRecorder(context: Context): MediaRecorder {
        // API level 31 added the constructor that takes a Context; older levels only have the
        // deprecated no-argument one.
        return if (Build.VERSION.SDK_INT >= 31) {
            MediaRecorder(context)
        } else @Suppress("DEPRECATION")
        MediaRecorder()
    }

    fun startRecording() {
        audioFile = createAudioFile()
        // The state shows recording before the recorder is set up, and the catch block turns it
        // back off if setup throws.
        setState(getState().copy(isRecording = true, file = audioFile))
        try {
            // Any earlier recorder is released before a new one replaces it.
            recorder?.release()
            recorder = createRecorder(application)
            recorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setAudioEncodingBitRate(128000)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(audioFile?.absolutePath)
                // 2_097_152 bytes is 2 × 1024 × 1024.
                setMaxFileSize(2_097_152) // 2MB
                prepare()
                start()
            }
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            setState(getState().copy(isRecording = false))
        }
    }

    fun stopRecording(keepRecorder: Boolean) {
        setState(
            getState().copy(
                isRecording = false,
                isRecordingFinished = true
            )
        )
        try {
            recorder?.apply {
                stop()
                release()
            }
            // Any earlier player is released before one is built for the newly finished file.
            player?.release()
            player = MediaPlayer().apply {
                setDataSource(application, Uri.fromFile(audioFile))
            }
            // Preparation runs asynchronously, so stopRecording returns before the player is ready
            // to start.
            player?.prepareAsync()
            if (!keepRecorder) {
                recorder = createRecorder(application)
            }
        } catch (e: Exception) {
            // If stopping or player setup throws, the recording is not marked as finished.
            setState(getState().copy(isRecordingFinished = false))
        }
    }

    fun seekPlayback(position: Int) {
        // The position is in milliseconds while playTimer holds whole seconds, so 4500 ms becomes
        // 4.
        setState(getState().copy(playTimer = position / 1000))
        player?.seekTo(position)
    }

    fun updateRecordTimer(time: Int) = setState(getState().copy(recordTimer = time))

    fun reset() {
        // Only the player is released here; the recorder is left as it is.
        setState(ScreenState())
        player?.release()
        player = null
    }

    fun updatePlayTimer(time: Int) = setState(getState().copy(playTimer = time))

    fun setState(value: ScreenState){
        state.value = value
    }

}
