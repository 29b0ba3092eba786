/*
 * Drives a press-and-hold voice message recorder for the chat input. Touch callbacks from the UI
 * move one ScreenState through touching, recording, locked and paused, and one-shot Event values
 * in that state ask the UI to check permission, show a hint or send the file. Recording writes AAC
 * to a temp file through a MediaRecorder. Pausing opens that file in a MediaPlayer for preview,
 * and resuming closes the player again. Two viewModelScope jobs count whole seconds into
 * recordTimer and playTimer while their flags stay set, and onCleared frees everything.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.FileUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatVoiceRecorderViewModel @Inject constructor(
    private val application: Application
) : ViewModel() {

    private var mediaRecorder: MediaRecorder? = null
    private var file: File? = null
    private val cacheDir = FileUtil.getStorageLocation(application)
    private var mediaPlayer: MediaPlayer? = null
    val state = MutableStateFlow(ScreenState())
    private var recordTimerJob: Job? = null
    private var playTimerJob: Job? = null

    /**
     * A 200 ms delay separates a hold from a tap. If the finger is still down afterwards, the UI
     * is asked to check permission and act; if it was lifted earlier, a hint is requested instead.
     * The guard drops repeat touches while one is active or recording runs.
     */
    fun startTouching() {
        if (state.value.touching || state.value.recording) return
        log("start touching")
        state.value = state.value.copy(touching = true)
        viewModelScope.launch {
            delay(200)
            if (state.value.touching) {
                state.value = state.value.copy(checkPermissionAndActionEvent = Event(Any()))
            } else {
                state.value = state.value.copy(onShowVoiceRecorderHintEvent = Event(Any()))
            }
        }
    }

    /**
     * A locked or not-yet-started recording only clears the touch flag. Otherwise recording stops,
     * and the Uri is emitted only if a full second was counted, so a release after 0.8 s sends
     * nothing.
     */
    fun releaseTouching(canBeSent: Boolean) {
        if (!state.value.touching) return
        log("release touching")
        if (state.value.locked || !state.value.recording) {
            state.value = state.value.copy(touching = false)
            return
        }
        stopRecord(canBeSent)
        if (state.value.recordTimer > 0) state.value = state.value.copy(onSendVoiceEvent = Event(uri))
    }

    fun lock() {
        if (!state.value.recording || state.value.locked) return
        log("lock")
        state.value = state.value.copy(locked = true)
    }

    /**
     * recording must be true before the timer starts, because the timer coroutine returns at once
     * when it is false.
     */
    fun startRecording() {
        log("start recording")
        state.value = state.value.copy(recording = true, recordTimer = 0)
        startRecordTimer()
        prepareMediaRecorder()
    }

    /**
     * Pausing freezes the record counter and opens the partial file for preview, with playback
     * reset to second 0.
     */
    fun pauseRecord() {
        log("pause record")
        state.value = state.value.copy(paused = true, isPlaying = false, playTimer = 0)
        mediaRecorder?.pause()
        stopRecordTimer()
        prepareMediaPlayer()
    }

    /**
     * The preview player is released before the recorder resumes writing to the same file.
     */
    fun resumeRecord() {
        log("resume record")
        state.value = state.value.copy(paused = false, isPlaying = false, playTimer = 0)
        releaseMediaPlayer()
        startRecordTimer()
        mediaRecorder?.resume()
    }

    fun stopRecord(canBeSent: Boolean) {
        if (!state.value.recording) return
        log("stop record")
        state.value = state.value.copy(recording = false, touching = false, paused = false, locked = false, isPlaying = false, playTimer = 0)
        // recording is already false here, so the new timer job returns at once. In effect this
        // only cancels the running counter and keeps recordTimer at its final value.
        startRecordTimer()
        releaseMediaRecorder(canBeSent)
        releaseMediaPlayer()
    }

    fun playMedia() {
        log("play voice")
        // If the last playback reached the recorded length, for example playTimer 5 of recordTimer
        // 5, counting restarts at 0. Otherwise it continues from the paused value.
        state.value = state.value.copy(isPlaying = true, playTimer = if (state.value.playTimer == state.value.recordTimer) 0 else state.value.playTimer)
        mediaPlayer?.start()
        startPlayTimer()
    }

    fun pauseMedia() {
        log("pause voice")
        state.value = state.value.copy(isPlaying = false)
        mediaPlayer?.pause()
        stopPlayTimer()
    }

    /**
     * Positions are whole seconds, converted to milliseconds for seekTo, so second 3 becomes 3000
     * ms.
     */
    fun seekMediaTo(second: Int) {
        log("seek media to $second")
        state.value = state.value.copy(playTimer = second)
        mediaPlayer?.seekTo(second * 1000)
    }

    /**
     * Points at the temp file created by the latest prepareMediaRecorder call.
     */
    val uri: Uri get() = Uri.fromFile(file)

    /**
     * Any earlier job is cancelled so only one counter ticks. The first increment comes after a
     * full second, so a 2.5 s recording ends with recordTimer 2.
     */
    private fun startRecordTimer() {
        log("start record timer")
        stopRecordTimer()
        recordTimerJob = viewModelScope.launch {
            if (!state.value.recording) return@launch
            delay(1000)
            do {
                state.value = state.value.copy(recordTimer = state.value.recordTimer + 1)
                if (!state.value.recording) break
                delay(1000)
            } while (true)
        }
    }

    /**
     * Counts like the record timer but is gated on isPlaying. A seek overwrites playTimer, and the
     * next tick continues from that value.
     */
    private fun startPlayTimer() {
        log("start play timer")
        stopPlayTimer()
        playTimerJob = viewModelScope.launch {
            if (!state.value.isPlaying) return@launch
            delay(1000)
            do {
                state.value = state.value.copy(playTimer = state.value.playTimer + 1)
                if (!state.value.isPlaying) break
                delay(1000)
            } while (true)
        }
    }

    private fun stopPlayTimer() {
        log("stop play timer")
        playTimerJob?.cancel()
        playTimerJob = null
    }

    private fun stopRecordTimer() {
        log("stop record timer")
        recordTimerJob?.cancel()
        recordTimerJob = null
    }

    /**
     * Cancels both counters and releases the recorder and player when the ViewModel goes away.
     */
    public override fun onCleared() {
        log("on cleared")
        super.onCleared()
        stopPlayTimer()
        stopRecordTimer()
        mediaRecorder?.release()
        mediaRecorder = null
        releaseMediaPlayer()
    }

    /**
     * Each recording gets a new temp file, published in state before the recorder opens it. The
     * audio source is set before the output format, and the format before the encoder and output
     * file, then prepare and start. The bit rate is 256 kbps and the size is capped at 10,485,760
     * bytes.
     */
    private fun prepareMediaRecorder() {
        log("prepare media recorder")
        file = getProperFile()
        state.value = state.value.copy(isRecording = true, file = file)
        // On a setup failure the recorder is released and the state leaves recording.
        try {
            mediaRecorder?.release()
            mediaRecorder = getProperMediaRecorder(application)
            if (mediaRecorder != null) {
                mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder?.setAudioEncodingBitRate(256_000)
                mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                mediaRecorder?.setOutputFile(file?.absolutePath)
                mediaRecorder?.setMaxFileSize(10_485_760)
                mediaRecorder?.prepare()
                mediaRecorder?.start()
                log("recording started")
            }
        } catch (e: Exception) {
            log("record stopped with exception: ${e.message}")
            mediaRecorder?.release()
            mediaRecorder = null
            stopRecordTimer()
            state.value = state.value.copy(recording = false, isRecording = false)
        }
    }

    private fun releaseMediaRecorder(canBeSent: Boolean) {
        log("release media recorder")
        state.value = state.value.copy(isRecording = false, isRecordingFinished = true)
        // stop sits inside try/finally, so release still runs if stop throws, as MediaRecorder
        // does when almost nothing was captured. When canBeSent is false, a fresh recorder
        // replaces the released one.
        try {
            try {
                mediaRecorder?.stop()
            } finally {
                mediaRecorder?.release()
                mediaRecorder = null
            }
            mediaPlayer?.prepareAsync()
            if (!canBeSent) mediaRecorder = getProperMediaRecorder(application)
        } catch (e: Exception) {
        }
    }

    /**
     * Prepares synchronously from the recorded file. On completion the player is rebuilt, so the
     * next play starts from the beginning with playTimer back at 0.
     */
    private fun prepareMediaPlayer() {
        log("prepare media player")
        val player = MediaPlayer()
        player.setDataSource(application, uri)
        player.prepare()
        player.setOnCompletionListener {
            log("playback completed")
            pauseMedia()
            stopPlayTimer()
            releaseMediaPlayer()
            prepareMediaPlayer()
            state.value = state.value.copy(isPlaying = false, playTimer = 0)
        }
        mediaPlayer = player
    }

    private fun releaseMediaPlayer() {
        log("release media player")
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * MediaRecorder(Context) exists from API 31 (S). Older devices use the deprecated no-argument
     * constructor.
     */
    private fun getProperMediaRecorder(context: Context) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        MediaRecorder(context)
    } else {
        @Suppress("DEPRECATION")
        MediaRecorder()
    }

    /**
     * Each call creates a new uniquely named .aac file in the FileUtil storage location.
     */
    private fun getProperFile(): File = File.createTempFile("chat_voice", ".aac", cacheDir)

    // Logging is disabled.
    private fun log(message: String) {

    }

    /**
     * An immutable snapshot for the UI, where every change is written as a copy. touching,
     * recording, locked and paused follow the gesture, while isRecording and isRecordingFinished
     * follow the recorder itself.
     */
    data class ScreenState(
        val isRecording: Boolean = false,
        val isRecordingFinished: Boolean = false,
        val recordTimer: Int = 0,
        val file: File? = null,
        val onSendVoiceEvent: Event<Uri>? = null,
        val checkPermissionAndActionEvent: Event<Any>? = null,
        val onShowVoiceRecorderHintEvent: Event<Any>? = null,
        val touching: Boolean = false,
        val recording: Boolean = false,
        val paused: Boolean = false,
        val locked: Boolean = false,
        val showVoiceRecorderHint: Boolean = false,
        val isPlaying: Boolean = false,
        val playTimer: Int = 0
    )
}
