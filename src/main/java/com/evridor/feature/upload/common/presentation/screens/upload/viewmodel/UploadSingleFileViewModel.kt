/*
 * Drives the upload of one picked file and exposes its progress as a ScreenState flow. call stores
 * the URI, then either uploads it directly or first fetches a file group for the given flow type
 * and uploads with that group's hash. Each upload flow reports LOADING with progress until an
 * emission carries a non-empty hash, which sets SUCCESS and the hash-name item. Ending without a
 * hash, or throwing, sets FAILURE. The running lookup or upload is held in uploadJob, so a new
 * call or cancel stops it first.
 */
package com.evridor.feature.upload.common.presentation.screens.upload.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import com.evridor.core.common.util.Response
import com.evridor.feature.upload.common.data.model.FileUploadState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import app.fetch.FileGroupRepository
import app.fetch.UploadRepository
import app.fetch.UploadUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UploadSingleFileViewModel @Inject constructor(
    private val uploadFileUserGroupUseCase: UploadUseCase,
    private val uploadFileUseCase: UploadRepository,
    private val getUserFileGroup: FileGroupRepository

) : ViewModel() {

    /**
     * Snapshot the screen renders; item stays null until an upload succeeds, then holds the hash
     * and the file name, with empty strings for missing parts.
     */
    data class ScreenState(
        val fileState: FileUploadState = FileUploadState(),
        val item: Pair<String, String>? = null,
    )

    /**
     * Whichever job is current: the group lookup first, then the upload that replaces it, so only
     * the latest one can be cancelled through this field.
     */
    private var uploadJob: Job? = null

    /**
     * The setter is private, so only the reference is fixed; every update here writes a copy of
     * the previous value, and the copies are not atomic, so they rely on all writers running in
     * viewModelScope.
     */
    var state = MutableStateFlow(ScreenState())
        private set


    fun call(
        context: Context,
        uri: Uri?,
        group: Int,
    ) {
        // Stops any earlier lookup or upload before starting again, so two flows never write the
        // same state at once.
        uploadJob?.cancel()
        // A cancelled group lookup must not block the next one from starting.
        if (state.value.fileState.fileGroupStatus == LOADING) {
            // Dropping LOADING lets getUserGroupHash's check pass, because a NOTHING status with
            // no group, or with another flow type, triggers a fresh fetch.
            state.value = state.value.copy(
                fileState = state.value.fileState.copy(fileGroupStatus = NOTHING)
            )
        }

        // A null URI starts nothing, although the earlier job has already been cancelled.
        uri?.let {
            setUri(it)
            // Any flow type other than NONE needs a group hash before uploading; NONE uploads
            // straight away.
            if (group != UploadUserGroupFlowType.NONE.get())
                getUserGroupHash(context, it, group)
            else
                upload(context, it)
        }
    }

    private fun setUri(uri: Uri) {
        state.value = state.value.copy(
            fileState = state.value.fileState.copy(
                fileUri = uri
            )
        )
    }

    /**
     * Unlike reset, this also stops unfinished work before clearing the state, so late emissions
     * cannot bring back the old upload.
     */
    fun cancel() {
        if (uploadJob?.isCompleted == false)
            uploadJob?.cancel()

        state.value = ScreenState()
    }

    /**
     * Clears the state without touching uploadJob, so a running upload can keep writing into the
     * fresh state.
     */
    fun reset() {
        state.value = ScreenState()
    }

    private fun upload(context: Context, uri: Uri?) {
        uploadJob = viewModelScope.launch {
            // Reads the URI from state, where setUri has just stored it, rather than from the
            // parameter.
            uploadFileUseCase(context, state.value.fileState.fileUri)
                .onEach { uploadProgress ->
                    if (!uploadProgress?.hashCode.isNullOrEmpty()) {
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                uploadStatus = SUCCESS,
                                fileHash = uploadProgress?.hashCode,
                                fileName = uploadProgress?.fileName
                            ),
                            item = Pair(uploadProgress?.hashCode ?: "", uploadProgress?.fileName ?: "")
                        )
                    } else {
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                uploadProgress = uploadProgress?.progress ?: 0,
                                uploadStatus = LOADING
                            )
                        )
                    }
                }
                .onCompletion { cause ->
                    // An upload that ends without a hash fails instead of staying LOADING
                    if (cause == null && state.value.fileState.uploadStatus == LOADING) {
                        // A cancelled or failing flow has a non-null cause and skips this block; a
                        // thrown error is handled by catch below instead.
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                uploadStatus = FAILURE,
                                uploadProgress = 0
                            )
                        )
                    }
                }
                .catch { _ ->
                    state.value = state.value.copy(
                        fileState = state.value.fileState.copy(
                            uploadStatus = FAILURE,
                            uploadProgress = 0
                        )
                    )
                }.launchIn(this)
        }
    }

    /**
     * Fetches the file group for the flow type, or reuses a cached one, and then uploads with its
     * hash.
     */
    private fun getUserGroupHash(
        context: Context,
        uri: Uri,
        type: Int,
    ) {
        // Fetch the file group again after a failure, or when it is not loading and missing or for another flow type
        if (state.value.fileState.fileGroupStatus == FAILURE ||
            state.value.fileState.fileGroupStatus != LOADING && (
                state.value.fileState.fileGroup == null ||
                    state.value.fileState.fileGroupFlowType != type)
        ) {
            // launchIn returns the collecting job, so call and cancel can stop a lookup through
            // uploadJob. Example: status SUCCESS with a group for type 2 and type 2 requested
            // skips this fetch; a request for type 3 refetches.
            uploadJob = getUserFileGroup.invoke(type)
                .onEach { response ->
                    when (response) {
                        is Response.Failed -> {
                            state.value = state.value.copy(
                                fileState = state.value.fileState.copy(
                                    fileGroupStatus = FAILURE,
                                    uploadStatus = FAILURE
                                )
                            )
                        }
                        is Response.Loading -> {
                            state.value = state.value.copy(
                                fileState = state.value.fileState.copy(
                                    fileGroupStatus = LOADING,
                                    uploadStatus = LOADING
                                )
                            )
                        }
                        is Response.Success -> {
                            // Records the flow type with the group so a later call with the same
                            // type reuses it instead of fetching again.
                            state.value = state.value.copy(
                                fileState = state.value.fileState.copy(
                                    fileGroupStatus = SUCCESS,
                                    fileGroup = response.data,
                                    fileGroupFlowType = type,
                                    uploadStatus = NOTHING
                                )
                            )
                            // Starts the upload only after the group is in state, since
                            // uploadUserGroup reads fileGroupHash from there.
                            uploadUserGroup(context)
                        }
                    }
                }
                .launchIn(viewModelScope)
        } else {
            // Reuses the cached group only after a successful fetch; other statuses, such as
            // LOADING, start no upload here.
            if (state.value.fileState.fileGroupStatus == SUCCESS &&
                state.value.fileState.fileGroup != null
            )
                uploadUserGroup(context)
        }
    }

    /**
     * Same state handling as upload, but the upload use case also receives the group's hash as
     * fileType.
     */
    private fun uploadUserGroup(context: Context) {
        uploadJob = viewModelScope.launch {
            // launchIn(this) collects as a child of the launched job, so cancelling uploadJob also
            // stops the collection.
            uploadFileUserGroupUseCase.upload(
                context = context,
                uri = state.value.fileState.fileUri,
                fileType = state.value.fileState.fileGroup?.fileGroupHash
            )
                .onEach { uploadProgress ->
                    if (!uploadProgress?.hashCode.isNullOrEmpty()) {
                        // An emission with a non-empty hash marks completion; progress is left at
                        // its last value.
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                uploadStatus = SUCCESS,
                                fileHash = uploadProgress?.hashCode,
                                fileName = uploadProgress?.fileName
                            ),
                            item = Pair(uploadProgress?.hashCode ?: "", uploadProgress?.fileName ?: "")
                        )
                    } else {
                        // Emissions without a hash are treated as progress, and a missing progress
                        // value shows as 0.
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                uploadProgress = uploadProgress?.progress ?: 0,
                                uploadStatus = LOADING
                            )
                        )
                    }
                }
                .onCompletion { cause ->
                    // An upload that ends without a hash fails instead of staying LOADING
                    if (cause == null && state.value.fileState.uploadStatus == LOADING) {
                        // Reached when the flow ends normally but no emission had a hash, so the
                        // status would otherwise stay LOADING.
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                uploadStatus = FAILURE,
                                uploadProgress = 0
                            )
                        )
                    }
                }
                .catch { _ ->
                    state.value = state.value.copy(
                        fileState = state.value.fileState.copy(
                            uploadStatus = FAILURE,
                            uploadProgress = 0
                        )
                    )
                }
                .launchIn(this)
        }
    }

}
