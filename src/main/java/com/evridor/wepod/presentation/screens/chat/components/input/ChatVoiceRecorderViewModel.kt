/*
 * Runs a hold-to-record voice message control for chat. Touch gestures choose between asking for
 * recording and showing a hint. MediaRecorder writes AAC audio to a temp cache file, and
 * MediaPlayer plays that file while recording is paused. Every UI-facing value lives in one
 * MutableStateFlow of ScreenState, replaced through copy on each change, and one-shot Event fields
 * carry requests outward. Two viewModelScope jobs count record and play seconds. Pause, resume,
 * lock and release all act on state and a recorder that startRecording sets up, so startRecording
 * has to run first.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.FileUriHelper
import com.evridor.wepod.presentation.components.voicerecorder.VoiceRecorderFactory
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The application serves as the Context for the cache directory, the recorder factory and the
 * player's data source.
 */
class ChatVoiceRecorderViewModel(
    private val application: Application
) : ViewModel() {

    /**
     * Null until prepareRecorder runs; set back to null on release or on a failed start.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Exists only while recording is paused, so the partial take can be played back.
     */
    private var player: MediaPlayer? = null
    private var playTimerJob: Job? = null
    private var recordTimerJob: Job? = null
    private val cacheDir: File = FileUriHelper.getCacheDir(application)
    /**
     * A new temp file for each take; getRecordedUri and the file field in state both point to it.
     */
    private var recordingFile: File? = null
    /**
     * recordingFile is still null at construction, so file starts as null.
     */
    val state = MutableStateFlow(ScreenState(file = recordingFile))

    /**
     * The timers are cancelled before the media objects are released, so no tick runs against a
     * torn-down session.
     */
    protected override fun onCleared() {
        log("on cleared")
        super.onCleared()
        stopPlayTimer()
        stopRecordTimer()
        recorder?.release()
        recorder = null
        releasePlayer()
    }

    fun startTouching() {
        // The guard ignores repeated touches during a press or an active recording.
        if (!state.value.touching && !state.value.recording) {
            log("start touching")
            state.value = state.value.copy(touching = true)
            viewModelScope.launch {
                // A 200 ms hold decides the case: releasing at 150 ms clears touching first, so
                // the hint event fires instead of the permission request.
                delay(200)
                if (state.value.touching) { // If not released from touching then it is normal recording
                    state.value = state.value.copy(
                        checkPermissionAndActionEvent = Event(Any())
                    )
                } else { // It is just tap request for showing voice recorder hint
                    state.value = state.value.copy(onShowVoiceRecorderHintEvent = Event(Any()))
                }
            }
        }
    }

    fun releaseTouching(isDetached: Boolean) {
        if (state.value.touching) {
            log("release touching")
            // A locked recording keeps running after the finger lifts; only the touching flag is
            // cleared.
            if (state.value.locked || !state.value.recording) state.value =
                state.value.copy(touching = false)
            else {
                stopRecording(isDetached)
                // A send happens only after at least one timer tick; a release at 0.8 s leaves
                // recordTimer at 0 and no event is emitted.
                if (state.value.recordTimer >= 1) state.value = state.value.copy(
                    onSendVoiceEvent = Event(getRecordedUri())
                )
            }
        }
    }

    fun startRecording() {
        log("start recording")
        // recording must be true before startRecordTimer, because the timer job checks it once at
        // launch and exits at once if it is false.
        state.value = state.value.copy(
            recordTimer = 0,
            recording = true
        )
        startRecordTimer()
        prepareRecorder()
    }

    fun stopRecording(isDetached: Boolean) {
        // The guard makes repeated calls no-ops; isDetached decides whether releaseRecorder builds
        // a fresh recorder.
        if (state.value.recording) {
            log("stop record")
            state.value = state.value.copy(
                touching = false,
                recording = false,
                paused = false,
                locked = false,
                isPlaying = false,
                playTimer = 0
            )
            startRecordTimer()
            releaseRecorder(isDetached)
            releasePlayer()
        }
    }

    fun playVoice() {
        log("play voice")
        state.value = state.value.copy(
            isPlaying = true,
            playTimer = if (state.value.playTimer == state.value.recordTimer) 0 else state.value.playTimer
        )
        player?.start()
        startPlayTimer()
    }

    fun pauseVoice() {
        log("pause voice")
        state.value = state.value.copy(isPlaying = false)
        player?.pause()
        stopPlayTimer()
    }

    fun seekTo(seconds: Int) {
        log("seek media to $seconds")
        state.value = state.value.copy(playTimer = seconds)
        // MediaPlayer seeks in milliseconds, so 3 seconds becomes 3000.
        player?.seekTo(seconds * 1000)
    }

    fun pauseRecording() {
        log("pause record")
        state.value = state.value.copy(
            paused = true,
            playTimer = 0,
            isPlaying = false
        )
        recorder?.pause()
        stopRecordTimer()
        // The player is built after the recorder pauses, so it reads the audio written so far.
        preparePlayer()
    }

    fun resumeRecording() {
        log("resume record")
        state.value = state.value.copy(
            paused = false,
            playTimer = 0,
            isPlaying = false
        )
        // The player is dropped before recording resumes, since it only belongs to the paused
        // state.
        releasePlayer()
        startRecordTimer()
        recorder?.resume()
    }

    fun lock() {
        if (state.value.recording && !state.value.locked) {
            log("lock")
            state.value = state.value.copy(locked = true)
        }
    }

    fun getRecordedUri(): Uri {
        return Uri.fromFile(recordingFile)
    }

    private fun prepareRecorder() {
        log("prepare media recorder")
        recordingFile = createTempRecordFile()
        state.value = state.value.copy(isRecording = true, file = recordingFile)
        try {
            // Any earlier recorder is released before a new one replaces it.
            recorder?.release()
            val mediaRecorder = createMediaRecorder(application)
            recorder = mediaRecorder
            mediaRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setAudioEncodingBitRate(256000)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(recordingFile?.absolutePath)
                // The output is capped at 10 MiB, which is 10485760 bytes, at 256 kbps AAC in an
                // ADTS stream.
                setMaxFileSize(10L * 1024 * 1024)
                prepare()
                start()
                log("recording started")
            }
        } catch (e: Exception) {
            // On any setup failure the recording flags and timer are reset, so the UI leaves the
            // recording state.
            log("record stopped with exception: ${e.message}")
            recorder?.release()
            recorder = null
            stopRecordTimer()
            state.value = state.value.copy(recording = false, isRecording = false)
        }
    }

    private fun preparePlayer() {
        log("prepare media player")
        player = MediaPlayer().apply {
            setDataSource(application, getRecordedUri())
            prepare()
            // On completion the player is rebuilt, so the clip can be played again from the start.
            setOnCompletionListener { onPlaybackCompleted(this) }
        }
    }

    private fun onPlaybackCompleted(player: MediaPlayer) {
        log("playback completed")
        pauseVoice()
        stopPlayTimer()
        releasePlayer()
        preparePlayer()
        state.value = state.value.copy(
            isPlaying = false,
            playTimer = 0
        )
    }

    private fun releasePlayer() {
        log("release media player")
        player?.release()
        player = null
    }

    private fun releaseRecorder(isDetached: Boolean) {
        log("release media recorder")
        // isRecordingFinished stays true from here on, because no shown method resets it.
        state.value = state.value.copy(isRecording = false, isRecordingFinished = true)
        try {
            recorder?.apply {
                // MediaRecorder.stop throws if no valid audio was captured. That exception is
                // caught here, and the recorder is released anyway.
                try {
                    stop()
                } catch (e: Exception) {
                    log("recorder stop failed: ${e.message}")
                } finally {
                    release()
                }
            }
            recorder = null
            player?.prepareAsync()
            // The outer catch swallows errors from creating the replacement recorder. That
            // recorder is left unconfigured until prepareRecorder releases it.
            if (!isDetached) recorder = createMediaRecorder(application)
        } catch (_: Exception) { }
    }

    /**
     * On API 31 (S) and later the recorder comes from VoiceRecorderFactory; older versions use the
     * no-argument constructor.
     */
    private fun createMediaRecorder(context: Context): MediaRecorder =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) VoiceRecorderFactory.createRecorder(context)
        else MediaRecorder()

    /**
     * createTempFile inserts a unique part between the prefix and the suffix, so takes never
     * overwrite each other.
     */
    private fun createTempRecordFile(): File =
        File.createTempFile("chat_voice", ".aac", cacheDir)

    private fun startRecordTimer() {
        log("start record timer")
        // The previous job is cancelled first, so only one ticker ever updates recordTimer.
        stopRecordTimer()
        recordTimerJob = viewModelScope.launch {
            if (state.value.recording) {
                delay(1000)
                while (true) {
                    // The counter is bumped before the check, so a tick that finds recording false
                    // still adds one second before exiting.
                    state.value = state.value.copy(
                        recordTimer = state.value.recordTimer + 1
                    )
                    if (!state.value.recording)
                        break
                    else
                        delay(1000)
                }
            }
        }
    }

    private fun startPlayTimer() {
        log("start play timer")
        stopPlayTimer()
        // This job mirrors the record timer: the first tick comes after one full second and the
        // counter rises before isPlaying is checked.
        playTimerJob = viewModelScope.launch {
            if (state.value.isPlaying) {
                delay(1000)
                while (true) {
                    state.value = state.value.copy(
                        playTimer = state.value.playTimer + 1
                    )
                    if (!state.value.isPlaying)
                        break
                    else
                        delay(1000)
                }
            }
        }
    }

    private fun stopPlayTimer() {
        log("stop play timer")
        // The job field is cleared, so a later cancel is a no-op.
        playTimerJob?.cancel()
        playTimerJob = null
    }

    private fun stopRecordTimer() {
        log("stop record timer")
        recordTimerJob?.cancel()
        recordTimerJob = null
    }

    private fun log(text: String) {}

    /**
     * The Event fields are one-shot signals for the UI; file mirrors recordingFile after each
     * prepareRecorder.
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
