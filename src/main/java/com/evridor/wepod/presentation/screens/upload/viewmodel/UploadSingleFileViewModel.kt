/*
 * Drives a single file upload for a screen and publishes its progress through one state flow of
 * ScreenState. uploadFile stores the URI. It then either uploads the file directly, or, for a
 * group flow type, first fetches a user file group and uploads into that group's hash. A cached
 * group is reused when its flow type matches. Each step writes a copied FileUploadState into the
 * flow, tracking lookup status, upload status, progress and the resulting hash and file name.
 * uploadJob holds the latest launched job so a new call or cancel can stop it, and cancel and
 * reset restore a default ScreenState.
 */
package com.evridor.wepod.presentation.screens.upload.viewmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.FileUploadState
import com.evridor.wepod.domain.usecase.authentication.GetUserFileGroupUseCase
import com.evridor.wepod.domain.usecase.upload.UploadFileUseCase
import com.evridor.wepod.domain.usecase.upload.UploadFileUserGroupUseCase
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UploadSingleFileViewModel(
    private val uploadFileUserGroupUseCase: UploadFileUserGroupUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val getUserFileGroup: GetUserFileGroupUseCase
) : ViewModel() {
    /**
     * Holds whichever job was launched last, the group lookup or an upload; uploadUserGroup
     * overwrites the lookup's job, so later cancels reach the upload.
     */
    private var uploadJob: Job? = null
    /**
     * Every update copies the current value and changes only its own fields, so a stored file
     * group survives the upload updates that follow it.
     */
    private val state = MutableStateFlow(ScreenState())

    fun cancel() {
        // isCancelled == false holds only when a job exists and is not yet cancelled; a null job
        // skips the cancel.
        if (uploadJob?.isCancelled == false) {
            uploadJob?.cancel()
        }
        // Clearing the state also drops the cached file group, so the next group upload fetches it
        // again.
        state.value = ScreenState()
    }

    fun uploadFile(context: Context, uri: Uri?, flowType: Int) {
        // Stops any running lookup or upload before starting a new one, even when uri is null.
        uploadJob?.cancel()
        // A cancelled group lookup must not block the next one from starting.
        if (state.value.fileState.fileGroupStatus == CallStatus.LOADING) {
            state.value = state.value.copy(
                fileState = state.value.fileState.copy(fileGroupStatus = CallStatus.NOTHING)
            )
        }

        // A null uri does nothing beyond the cancel and status reset above.
        uri?.let {
            // Must run before either upload method, since both read the URI from state.
            setFileUri(uri)
            // Any flow type other than NONE goes through the group lookup; NONE uploads directly.
            if (flowType != UploadUserGroupFlowType.NONE.get()) {
                fetchUserGroupHash(context, uri, flowType)
            } else {
                upload(context, uri)
            }
        }
    }

    /**
     * Example: after a successful lookup for flow type 1, a call with type 1 skips the lookup and
     * uploads into the cached group, while a call with type 2 fetches a new group.
     */
    private fun fetchUserGroupHash(context: Context, uri: Uri, flowType: Int) {
        // Fetch again after a failure, or when no request is running and no group is cached for this flow type
        if (state.value.fileState.fileGroupStatus == CallStatus.FAILURE ||
            (state.value.fileState.fileGroupStatus != CallStatus.LOADING &&
                (state.value.fileState.fileGroup == null || state.value.fileState.fileGroupFlowType != flowType))
        ) {
            //Get userStorage (file group)
            uploadJob = getUserFileGroup.execute(flowType).onEach { result ->
                when (result) {
                    is Resource2.Loading -> {
                        // Upload status is also set to LOADING so the screen shows activity during
                        // the lookup.
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                fileGroupStatus = CallStatus.LOADING,
                                fileUploadStatus = CallStatus.LOADING
                            )
                        )
                    }
                    is Resource2.Success -> {
                        // Storing flowType with the group lets the next call tell whether the
                        // cache matches.
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                fileUploadStatus = CallStatus.NOTHING,
                                fileGroup = result.data,
                                fileGroupFlowType = flowType,
                                fileGroupStatus = CallStatus.SUCCESS
                            )
                        )
                        // Runs inside onEach, so the upload starts only after the group is stored
                        // in state; it replaces uploadJob with the upload's job.
                        uploadUserGroup(context)
                    }
                    is Resource2.Error -> {
                        // FAILURE makes the next uploadFile call fetch the group again.
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                fileGroupStatus = CallStatus.FAILURE,
                                fileUploadStatus = CallStatus.FAILURE
                            )
                        )
                    }
                }
            }.launchIn(viewModelScope)
        } else if (state.value.fileState.fileGroupStatus == CallStatus.SUCCESS && state.value.fileState.fileGroup != null) {
            // Cached group path: no lookup, upload straight into the stored group hash.
            uploadUserGroup(context)
        }
    }

    private fun setFileUri(uri: Uri) {
        state.value = state.value.copy(
            fileState = state.value.fileState.copy(
                fileUri = uri
            )
        )
    }

    /**
     * Returns the same flow instance, so collectors see each state write.
     */
    fun getState(): MutableStateFlow<ScreenState> = state

    fun reset() {
        // Unlike cancel, leaves uploadJob running, so a still-active upload keeps writing its
        // later emissions into the fresh state.
        state.value = ScreenState()
    }

    private fun upload(context: Context, uri: Uri) {
        // launchIn(this) makes collection a child of this job, so cancelling uploadJob stops the
        // upload flow.
        uploadJob = viewModelScope.launch {
            uploadFileUseCase.upload(context, state.value.fileState.fileUri, false).onEach {
                // A null emission counts as an upload in progress with zero progress.
                it?.let {
                    // An emission without a hash code is a progress update; a non-empty hash code
                    // marks the finished upload.
                    if (it.hashCode.isNullOrEmpty()) {
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                fileUploadStatus = CallStatus.LOADING,
                                fileUploadProgress = it.progress ?: 0
                            )
                        )
                    } else {
                        // Example: hashCode "h1" with fileName null gives item ("h1", "").
                        val response = Pair(it.hashCode ?: "", it.fileName ?: "")
                        state.value = state.value.copy(
                            item = response,
                            fileState = state.value.fileState.copy(
                                fileUploadStatus = CallStatus.SUCCESS,
                                hashCode = it.hashCode,
                                fileName = it.fileName,
                            )
                        )
                    }
                } ?: kotlin.run {
                    state.value = state.value.copy(
                        fileState = state.value.fileState.copy(
                            fileUploadStatus = CallStatus.LOADING,
                            fileUploadProgress = 0
                        )
                    )
                }
            }.catch {
                // catch sees exceptions from the use-case flow and from onEach above it, marking
                // the upload failed with progress reset to 0.
                state.value = state.value.copy(
                    fileState = state.value.fileState.copy(
                        fileUploadStatus = CallStatus.FAILURE,
                        fileUploadProgress = 0,
                    )
                )
            }.launchIn(this)
        }
    }

    private fun uploadUserGroup(context: Context) {
        uploadJob = viewModelScope.launch {
            // The group hash is null when no group is stored, and is passed on as is.
            uploadFileUserGroupUseCase.uploadFile(
                context,
                state.value.fileState.fileUri,
                state.value.fileState.fileGroup?.fileGroupHash
            ).onEach {
                // Emissions are handled the same way as in upload: null or hashless means in
                // progress, a hash code means success.
                it?.let {
                    if (it.hashCode.isNullOrEmpty()) {
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                fileUploadProgress = it.progress ?: 0,
                                fileUploadStatus = CallStatus.LOADING
                            )
                        )
                    } else {
                        val response = Pair(it.hashCode ?: "", it.fileName ?: "")
                        state.value = state.value.copy(
                            item = response,
                            fileState = state.value.fileState.copy(
                                fileUploadStatus = CallStatus.SUCCESS,
                                hashCode = it.hashCode,
                                fileName = it.fileName,
                            )
                        )
                    }
                } ?: kotlin.run {
                    state.value = state.value.copy(
                        fileState = state.value.fileState.copy(
                            fileUploadStatus = CallStatus.LOADING,
                            fileUploadProgress = 0
                        )
                    )
                }
            }.catch {
                state.value = state.value.copy(
                    fileState = state.value.fileState.copy(
                        fileUploadStatus = CallStatus.FAILURE,
                        fileUploadProgress = 0,
                    )
                )
            }.launchIn(this)
        }
    }

    /**
     * item holds the hash code and file name pair of a finished upload and stays null until then.
     */
    data class ScreenState(
        val fileState: FileUploadState = FileUploadState(),
        var item: Pair<String, String>? = null
    )
}
