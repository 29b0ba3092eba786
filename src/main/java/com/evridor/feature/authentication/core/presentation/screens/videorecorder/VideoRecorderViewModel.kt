package com.evridor.feature.authentication.core.presentation.screens.videorecorder

import android.annotation.SuppressLint
import android.content.Context
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.UserAccountService
import com.evridor.feature.upload.common.data.api.PodSpaceApi
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The authentication video's model (written from its screen; no current file held it): the server
 * prepares a file group for the flow ([prepare]), the camera records a short video into the cache
 * ([startRecording], through the [CameraRecorder] the screen attaches), the video is uploaded into
 * that group ([upload]); in the forgot-password flow the upload's hash then requests the password
 * change, whose answer carries the sign-in address to open.
 */
@HiltViewModel
class VideoRecorderViewModel
@Inject
constructor(
    private val userAccountService: UserAccountService,
    private val podSpaceApi: PodSpaceApi,
) : ViewModel() {

    data class ScreenState(
        val groupHash: String? = null,
        val isRecording: Boolean = false,
        val videoFile: File? = null,
        val isUploading: Boolean = false,
        val uploadHash: String? = null,
        val actionUrl: String? = null,
        val isError: Boolean = false,
    )

    val state = MutableStateFlow(ScreenState())

    private var recorder: CameraRecorder? = null
    private var recording: Recording? = null
    private var stopJob: Job? = null

    fun attachRecorder(recorder: CameraRecorder) {
        this.recorder = recorder
    }

    fun prepare(flowType: Int) {
        if (state.value.groupHash != null) return
        viewModelScope.launch {
            state.value = try {
                state.value.copy(groupHash = userAccountService.prepareUserGroup(flowType).hash, isError = false)
            } catch (e: Exception) {
                state.value.copy(isError = true)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startRecording(context: Context) {
        val capture = (recorder as? CameraRecorder.Modern)?.videoCapture ?: return
        if (recording != null) return
        val file = File(context.cacheDir, "auth_video_${System.currentTimeMillis()}.mp4")
        recording = capture.output.prepareRecording(context, FileOutputOptions.Builder(file).build())
            .start(ContextCompat.getMainExecutor(context)) { event ->
                if (event is VideoRecordEvent.Finalize) {
                    recording = null
                    state.value = if (event.hasError()) {
                        state.value.copy(isRecording = false, isError = true)
                    } else {
                        state.value.copy(isRecording = false, videoFile = file)
                    }
                }
            }
        state.value = state.value.copy(isRecording = true, videoFile = null, uploadHash = null, isError = false)
        stopJob = viewModelScope.launch {
            delay(MAX_RECORD_MILLIS)
            stopRecording()
        }
    }

    fun stopRecording() {
        stopJob?.cancel()
        recording?.stop()
    }

    fun upload(flowType: Int) {
        val file = state.value.videoFile ?: return
        val group = state.value.groupHash ?: return
        if (state.value.isUploading) return
        viewModelScope.launch {
            state.value = state.value.copy(isUploading = true, isError = false)
            state.value = try {
                val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("video/mp4".toMediaType()))
                val result = podSpaceApi.uploadFileUserGroup(part, file.name.toRequestBody("text/plain".toMediaType()), group)?.result
                val hash = result?.hash ?: result?.hashCode
                val url = if (hash != null && flowType == FlowType.RESET_PASSWORD.get()) {
                    userAccountService.requestChangePassword(hash, null).actionUrl?.url
                } else {
                    null
                }
                state.value.copy(isUploading = false, uploadHash = hash, actionUrl = url, isError = hash == null)
            } catch (e: Exception) {
                state.value.copy(isUploading = false, isError = true)
            }
        }
    }

    override fun onCleared() {
        recording?.close()
    }

    companion object {
        const val MAX_RECORD_MILLIS = 10_000L
    }
}
