/*
 * Drives a timed video recording screen. It loads prepare data through a use case and records
 * through a helper while a coroutine counts 100 ms ticks. It then uploads the resulting Uri along
 * with the hash from the prepare result. All screen data sits in one MutableStateFlow of an
 * immutable ScreenState, and every method replaces it through copy. attachRecorder must run before
 * startRecording, which does nothing without a recorder, and upload does nothing until the
 * helper's callback has stored videoUri.
 */
package com.evridor.wepod.presentation.screens.authentication.videorecorder

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.AuthenticationResource
import com.evridor.wepod.common.resource.categories.ChangePasswordResource
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FileUploadState
import com.evridor.wepod.domain.usecase.authentication.PrepareUseCase
import com.evridor.wepod.domain.usecase.upload.UploadAuthVideoUseCase
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.evridor.wepod.ui.theme.AppColors

class VideoRecorderViewModel(
    private val prepareUseCase: PrepareUseCase,
    private val uploadFileUseCase: UploadAuthVideoUseCase
) : ViewModel() {
    /**
     * Every write reads state.value and replaces it with a copy, so two writers interleaving
     * across threads could lose an update.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * Holds the tick-counting coroutine so stopRecording and cancelRecording can cancel it.
     */
    private var recordJob: Job? = null
    /**
     * Each upload call cancels and replaces the previous job, so at most one upload collection
     * stays active.
     */
    private var uploadJob: Job? = null

    /**
     * startRecording only checks this for null; the actual recording calls go through
     * recorderHelper.
     */
    private var recorder: VideoRecorder? = null
    private val recorderHelper = RecorderHelper()
    /**
     * Created lazily by playTone and released in onCleared.
     */
    private var toneGenerator: ToneGenerator? = null

    /**
     * The touch values and both timer fields count ticks of 100 ms, so touchSecond 30 means 3 s
     * and touchThird 60 means 6 s.
     */
    data class ScreenState(
        val touchFirst: Int = 0,
        val touchSecond: Int = 30,
        val touchThird: Int = 60,
        val maxTimerTimeSeconds: Int = 100, // in 100 ms ticks, 100 = 10 seconds
        val recordTimer: Int = 0, // 100 = 10 second recording
        val videoUri: Uri? = null,

        val isPermissionGranted: Boolean = false,
        val isRecording: Boolean = false,
        val isRecordingFinished: Boolean = false,

        val uploadFinishedEvent: Event<*>? = null,

        val videoRecorderState: FileUploadState = FileUploadState()
    ) {
        /**
         * Example: recordTimer 45 over max 100 gives 0.45. The result is capped at 1, and a zero
         * max returns 0 instead of dividing by zero.
         */
        fun progress(): Float {
            if (maxTimerTimeSeconds == 0) return 0f
            return (recordTimer.toFloat() / maxTimerTimeSeconds).coerceAtMost(1f)
        }

        /**
         * Ticks divided by 10 give whole seconds. For example, 125 ticks is 12 s and shows
         * "00:12", while 6000 ticks is 600 s and shows "10:00".
         */
        fun formattedTime(): String {
            val minutes = (recordTimer / 10) / 60
            val seconds = (recordTimer / 10) % 60

            return (if (minutes < 10) "0$minutes" else minutes.toString()) + ":" +
                (if (seconds < 10) "0$seconds" else seconds.toString())
        }

        fun isBusy(): Boolean {
            return isRecording || videoRecorderState.uploadStatus == CallStatus.LOADING ||
                videoRecorderState.prepareStatus == CallStatus.LOADING
        }

        /**
         * Also true after an upload has succeeded. In that case getHint enters its first branch
         * but appends nothing, so it returns an empty AnnotatedString.
         */
        fun isLoadingOrUploaded(): Boolean {
            return videoRecorderState.isLoading() || videoRecorderState.uploadStatus == CallStatus.SUCCESS
        }

        fun hasFinishedVideo(): Boolean {
            return isRecordingFinished && videoUri != null
        }

        fun isIdle(): Boolean = !isRecording && !isRecordingFinished
        fun isRecordingOnly(): Boolean = isRecording && !isRecordingFinished
        fun isFinishedIdle(): Boolean = !isRecording && isRecordingFinished
        fun isReady(): Boolean = true

        /**
         * Cases are checked in order: upload or prepare activity first, then finished recording,
         * then the recording bands, then the default hint.
         */
        @Composable
        fun getHint(flowType: Int): AnnotatedString? {
            val defaultHint =
                "لطفاً از دوربین با کیفیت بالا و نور مناسب استفاده کنید، حجاب اسلامی را رعایت کنید و هر زمان آماده بودید، ضبط را شروع کنید."

            // Default hint based on the flow
            val hint: String = if (flowType == FlowType.RESET_PASSWORD.get()) {
                // remember keeps the resource lookup from repeating on each recomposition. The
                // hard-coded default is used when ResourceManager returns null.
                remember {
                    ResourceManager.getString(
                        ResourceCategories.CHANGE_PASSWORD.get(),
                        ChangePasswordResource.VIDEO_INFO.get()
                    ) ?: defaultHint
                }
            } else {
                remember {
                    ResourceManager.getString(
                        ResourceCategories.AUTHENTICATION.get(),
                        AuthenticationResource.VIDEO_INFO_PAGE.get()
                    ) ?: defaultHint
                }
            }

            if (isLoadingOrUploaded()) {
                return buildAnnotatedString {
                    if (videoRecorderState.prepareStatus == CallStatus.LOADING) {
                        append("لطفا منتظر بمانید...")
                    } else if (videoRecorderState.uploadStatus == CallStatus.LOADING) {
                        append("در حال ارسال... ")

                        pushStyle(SpanStyle(color = AppColors.Accent))
                        append("${videoRecorderState.uploadProgress}%")
                        pop()
                    }
                }
            } else if (isRecordingFinished) {
                return buildAnnotatedString {
                    append("ویدئوی شما با ")
                    pushStyle(SpanStyle(AppColors.Accent))
                    append("موفقیت")
                    pop()
                    append(" ضبط شد")
                }
            } else if (isRecording || recordTimer != 0) {
                return when {
                    // With the defaults, ticks 0 to 29 pick this text.
                    isRecording && recordTimer in touchFirst until touchSecond -> buildAnnotatedString {
                        append("لطفا ")
                        pushStyle(SpanStyle(AppColors.Accent))
                        append("مستقیم")
                        pop()
                        append(" به دوربین نگاه کنید")
                    }

                    // Ticks 30 to 59 with the defaults, matching the second tone.
                    isRecording && recordTimer in touchSecond until touchThird -> buildAnnotatedString {
                        append("لطفا سر خود را به سمت ")
                        pushStyle(SpanStyle(AppColors.Accent))
                        append("راست")
                        pop()
                        append(" حرکت دهید")
                    }

                    // The upper bound is maxTimerTimeSeconds minus 10, which is 90 by default. So
                    // during the last 10 ticks (the last second) the else branch returns null.
                    isRecording && recordTimer in touchThird until maxTimerTimeSeconds - 10 -> buildAnnotatedString {
                        append("لطفا سر خود را به سمت ")
                        pushStyle(SpanStyle(AppColors.Accent))
                        append("چپ")
                        pop()
                        append(" حرکت دهید")
                    }

                    else -> null
                }
            } else {
                // Return default hint if not finished, not loading, and not recording
                return buildAnnotatedString {
                    append(hint)
                }
            }
        }
    }

    /**
     * Must be called before startRecording, since that method does nothing while recorder is null.
     */
    fun attachRecorder(recorder: VideoRecorder) {
        this.recorder = recorder
        recorderHelper.attach(recorder)
    }

    fun prepare(flowType: Int) {
        // Returns early so a second call during a pending request does not start another
        // collection.
        if (state.value.videoRecorderState.prepareStatus == CallStatus.LOADING) return

        // A result from an earlier prepare is re-wrapped in a new Event so observers can react to
        // it again, and the use case is not called a second time.
        if (state.value.videoRecorderState.prepareEvent?.peekContent() != null) {
            state.value = state.value.copy(
                videoRecorderState = state.value.videoRecorderState.copy(
                    prepareStatus = CallStatus.SUCCESS,
                    prepareEvent = Event(state.value.videoRecorderState.prepareEvent?.peekContent())
                )
            )
            return
        }

        // Each emitted Resource maps to a status. Collection runs in viewModelScope, so it ends
        // when the view model is cleared.
        prepareUseCase.prepare(flowType).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    state.value = state.value.copy(
                        videoRecorderState = state.value.videoRecorderState.copy(
                            prepareStatus = CallStatus.SUCCESS,
                            prepareEvent = Event(result.data)
                        )
                    )
                }

                is Resource.Error -> {
                    state.value = state.value.copy(
                        videoRecorderState = state.value.videoRecorderState.copy(
                            prepareStatus = CallStatus.FAILURE
                        )
                    )
                }

                is Resource.Loading -> {
                    state.value = state.value.copy(
                        videoRecorderState = state.value.videoRecorderState.copy(
                            prepareStatus = CallStatus.LOADING
                        )
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun playTone() {
        // The generator is built once, on the music stream at volume 200, and reused for every
        // beep.
        val toneG = toneGenerator ?: ToneGenerator(AudioManager.STREAM_MUSIC, 200).also { toneGenerator = it }
        // Plays a 50 ms beep; startTone returns without waiting for the beep to end.
        toneG.startTone(ToneGenerator.TONE_PROP_BEEP, 50)
    }

    override fun onCleared() {
        // Frees the native tone resources; setting the field to null lets a later playTone build a
        // new generator.
        toneGenerator?.release()
        toneGenerator = null
        super.onCleared()
    }

    fun startRecording(context: Context) {
        recorder?.let {
            // The Uri arrives through this callback, possibly later, so videoUri can still be null
            // right after recording starts.
            recorderHelper.start(context) { uri ->
                state.value = state.value.copy(videoUri = uri)
            }

            // The timer is reset and isRecording is set before the loop starts, because the loop
            // condition reads isRecording.
            state.value = state.value.copy(
                isRecording = true,
                recordTimer = 0,
                isPermissionGranted = true
            )

            // initializing timer
            recordJob = viewModelScope.launch {
                // Each pass waits 100 ms and then adds one tick, so the first value checked is 1.
                // With the defaults, the beep sounds at ticks 30 and 60.
                while (state.value.isRecording) {
                    delay(100)
                    state.value = state.value.copy(recordTimer = state.value.recordTimer + 1)

                    if (state.value.recordTimer == state.value.touchFirst ||
                        state.value.recordTimer == state.value.touchSecond ||
                        state.value.recordTimer == state.value.touchThird) {
                        playTone()
                    }

                    // At 100 ticks (about 10 s plus delay drift) this calls stopRecording from
                    // inside the job. That cancels the job itself and sets isRecording to false,
                    // ending the loop either way.
                    if (state.value.recordTimer == state.value.maxTimerTimeSeconds) {
                        stopRecording()
                    }
                }
            }
        }
    }

    /**
     * Discards the take: the timer returns to 0 and the finished flag stays false, but videoUri is
     * left unchanged.
     */
    fun cancelRecording() {
        recorderHelper.stop()
        recordJob?.cancel()
        state.value = state.value.copy(isRecording = false, recordTimer = 0, isRecordingFinished = false)
    }

    /**
     * Keeps the tick count and marks the take finished, so getHint shows its success text.
     * hasFinishedVideo still waits for the Uri callback.
     */
    fun stopRecording() {
        recorderHelper.stop()
        recordJob?.cancel()
        state.value = state.value.copy(isRecording = false, isRecordingFinished = true)
    }

    /**
     * Clears only the recording fields; prepare and upload state in videoRecorderState stay as
     * they were.
     */
    fun reset() {
        state.value = state.value.copy(
            videoUri = null,
            recordTimer = 0,

            isRecording = false,
            isRecordingFinished = false
        )
    }

    fun upload(context: Context) {
        // Does nothing if no Uri has been delivered yet. The prepare hash is passed as null if
        // prepare has not produced a result.
        state.value.videoUri?.let { uri ->
            uploadJob?.cancel()

            uploadJob = viewModelScope.launch {
                uploadFileUseCase.upload(
                    context,
                    state.value.videoRecorderState.prepareEvent?.peekContent()?.hash,
                    uri
                )
                    .onEach { uploadResult ->
                        if (uploadResult?.hashCode.isNullOrEmpty()) {
                            state.value = state.value.copy(
                                videoRecorderState = state.value.videoRecorderState.copy(
                                    uploadStatus = CallStatus.LOADING,
                                    uploadProgress = uploadResult?.progress ?: 0
                                )
                            )
                        } else {
                            val uploadHash = uploadResult?.hashCode

                            state.value = state.value.copy(
                                videoRecorderState = state.value.videoRecorderState.copy(
                                    uploadStatus = CallStatus.SUCCESS,
                                    uploadHash = uploadHash
                                ),
                                uploadFinishedEvent = Event(uploadHash)
                            )
                        }
                    }
                    .catch {
                        state.value = state.value.copy(
                            videoRecorderState = state.value.videoRecorderState.copy(
                                uploadStatus = CallStatus.FAILURE,
                                uploadProgress = 0
                            )
                        )
                    }
                    .launchIn(this)
            }
        }
    }
}
