/*
 * Tracks the upload of a single selected file and keeps a running list of completed uploads as
 * (hash, file name) pairs. `call` picks one of two paths. The plain path uploads at once. The
 * group path first loads a file group, caches it per flow type, and then uploads with that group's
 * hash. Every step writes a new `ScreenState` into one `MutableStateFlow` by reading `state.value`
 * and storing a `copy`. `uploadJob` and `groupJob` hold the running coroutines so that `call`,
 * `cancel`, `reset` and a new group upload can stop them.
 */
package com.evridor.feature.upload.common.presentation.screens.upload.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.UserFileGroupResponse
import com.evridor.feature.upload.common.data.model.FileUploadState
import com.evridor.feature.upload.common.presentation.screens.upload.UploadMultiFileImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.fetch.FileGroupRepository
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import app.fetch.UploadRepository
import app.fetch.UploadUseCase

@HiltViewModel
class UploadMultiFileViewModel @Inject constructor(
    private val uploadFileUserGroupUseCase: UploadUseCase,
    private val uploadFileUseCase: UploadRepository,
    private val getUserFileGroup: FileGroupRepository
) : ViewModel(), UploadMultiFileImpl {

    /**
     * Holds the outer coroutine of the current upload and is replaced each time an upload starts.
     * Cancelling it also cancels the inner child launched inside it.
     */
    private var uploadJob: Job? = null

    /**
     * `call` does not cancel this job, so a file-group fetch already in flight keeps running.
     * `getUserGroupHash` avoids starting a second fetch while the status is LOADING.
     */
    private var groupJob: Job? = null

    val state = MutableStateFlow(ScreenState())

    /**
     * A null `uri` only cancels the running upload and leaves the state untouched. A `fileType`
     * equal to `UploadUserGroupFlowType.NONE.get()` takes the plain upload path; any other value
     * takes the group path.
     */
    override fun call(context: Context, uri: Uri?, fileType: Int) {
        uploadJob?.cancel()

        uri?.let {
            // This must run before either upload path, because both upload functions send
            // `state.value.fileState.fileUri`, not their `uri` parameter.
            setVideoUri(it)

            if (fileType != UploadUserGroupFlowType.NONE.get()) {
                getUserGroupHash(context, it, fileType)
            } else upload(context, it)
        }
    }

    private fun setVideoUri(uri: Uri) {
        state.value = state.value.copy(fileState = state.value.fileState.copy(fileUri = uri))
    }

    override fun state() = state
    /**
     * Clears `fileState`, which includes the cached file group and its flow type, so the next
     * group call fetches again. The list of completed uploads is kept.
     */
    override fun cancel() {
        if (uploadJob != null && !uploadJob!!.isCancelled) {
            uploadJob?.cancel()
        }
        groupJob?.cancel()
        state.value = state.value.copy(fileState = FileUploadState())
    }

    /**
     * Removes every pair whose hash equals `id`, so duplicate entries all go. An unknown id yields
     * a list equal to the old one.
     */
    override fun removeItem(id: String) {
        val newList = arrayListOf<Pair<String, String>>()

        for (i in state.value.list.indices) {
            if (state.value.list[i].first != id) newList.add(state.value.list[i])
        }
        state.value = state.value.copy(list = newList)

    }

    /**
     * Unlike `cancel`, this also empties the list of completed uploads.
     */
    override fun reset() {
        uploadJob?.cancel()
        groupJob?.cancel()
        state.value = ScreenState()
    }

    /**
     * Sends the file whose URI `call` stored in state. The LOADING check after `collect` runs only
     * once the upload flow has finished.
     */
    private fun upload(context: Context, uri: Uri) {
        uploadJob = viewModelScope.launch {
            launch {
                uploadFileUseCase.upload(context, state.value.fileState.fileUri, false)
                    .onEach {
                        // An emission with a non-empty `hashCode` counts as the finished upload.
                        // Any other emission counts as progress; for example, progress 40 with a
                        // null hash gives LOADING at 40.
                        if (it?.hashCode.isNullOrEmpty().not()) {
                            // This appends to the same `ArrayList` instance the current state
                            // already holds. The new state therefore shares that list, and the
                            // change to `fileState` is what makes the state differ.
                            val tempList = state.value.list
                            tempList.add(
                                Pair((it?.hashCode ?: ""),
                                    (it?.fileName ?: ""))
                            )

                            state.value = state.value.copy(
                                fileState = state.value.fileState.copy(
                                    uploadStatus = CallStatus.SUCCESS,
                                    fileHash = it?.hashCode,
                                    fileName = it?.fileName
                                ),
                                list = tempList
                            )
                        } else {
                            state.value = state.value.copy(
                                fileState = state.value.fileState.copy(
                                    uploadStatus = CallStatus.LOADING,
                                    uploadProgress = it?.progress ?: 0
                                )
                            )
                        }
                    }.catch {
                        // Catches exceptions from the upload flow and from `onEach` alike. After
                        // this, `collect` ends normally, and the LOADING check below finds FAILURE
                        // and leaves it as is.
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                uploadStatus = CallStatus.FAILURE,
                                uploadProgress = 0
                            )
                        )
                    }.collect()
                // An upload that ends without a hash fails instead of staying LOADING
                if (state.value.fileState.uploadStatus == CallStatus.LOADING) {
                    state.value = state.value.copy(
                        fileState = state.value.fileState.copy(
                            uploadStatus = CallStatus.FAILURE,
                            uploadProgress = 0
                        )
                    )
                }
            }
        }
    }

    /**
     * Uploads with the already loaded file group when it fits the flow type,
     * otherwise loads the file group first.
     */
    private fun getUserGroupHash(context: Context, uri: Uri, fileType: Int) {
        // Skips a new fetch when the last fetch did not fail and either a fetch is still running
        // or a group is cached for this same flow type. For example, a group cached for type 1
        // followed by a call with type 2 fetches again. FAILURE always fetches again.
        if (state.value.fileState.fileGroupStatus != CallStatus.FAILURE &&
            (state.value.fileState.fileGroupStatus == CallStatus.LOADING ||
                    (state.value.fileState.fileGroup != null &&
                            state.value.fileState.fileGroupFlowType == fileType))
        ) {
            // While a fetch is still LOADING, this returns without uploading. That fetch's Success
            // branch then starts the upload, and the upload reads the newest `fileUri` from state.
            if (state.value.fileState.fileGroupStatus == CallStatus.SUCCESS &&
                state.value.fileState.fileGroup != null
            ) {
                uploadUserGroup(context, uri)
            }
            return
        }

        groupJob = viewModelScope.launch {
            getUserFileGroup(fileType)
                .onEach {
                    when (it) {
                        is Response.Success -> {
                            // Stores the group with its flow type so later calls of the same type
                            // reuse it. Setting `uploadStatus` to NOTHING clears the LOADING value
                            // set while the group was fetched.
                            state.value = state.value.copy(
                                fileState = state.value.fileState.copy(
                                    fileGroupStatus = CallStatus.SUCCESS,
                                    fileGroup = it.data as UserFileGroupResponse,
                                    fileGroupFlowType = fileType,
                                    uploadStatus = CallStatus.NOTHING
                                )
                            )
                            uploadUserGroup(context, uri)
                        }

                        is Response.Failed -> {
                            // Because the status is FAILURE, the next group call ignores any
                            // cached group and fetches again.
                            state.value = state.value.copy(
                                fileState = state.value.fileState.copy(
                                    fileGroupStatus = CallStatus.FAILURE,
                                    uploadStatus = CallStatus.FAILURE
                                )
                            )
                        }

                        is Response.Loading -> {
                            // Both statuses become LOADING, so the upload shows as in progress
                            // while the group is still loading.
                            state.value = state.value.copy(
                                fileState = state.value.fileState.copy(
                                    fileGroupStatus = CallStatus.LOADING,
                                    uploadStatus = CallStatus.LOADING
                                )
                            )
                        }
                    }
                }.collect()
        }
    }

    /**
     * Works like `upload` but passes the cached group's `fileGroupHash`, which is null when no
     * group is stored. It cancels `uploadJob` itself because the fetch's Success branch can reach
     * it without going through `call`.
     */
    private fun uploadUserGroup(context: Context, uri: Uri) {
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch {
            launch {
                uploadFileUserGroupUseCase.upload(
                    context,
                    state.value.fileState.fileUri,
                    state.value.fileState.fileGroup?.fileGroupHash
                )
                    .onEach {
                        if (it?.hashCode.isNullOrEmpty().not()) {
                            val tempList =state.value.list
                            tempList.add(
                                Pair((it?.hashCode ?: ""),
                                    (it?.fileName ?: ""))
                            )


                            state.value = state.value.copy(
                                fileState = state.value.fileState.copy(
                                    uploadStatus = CallStatus.SUCCESS,
                                    fileHash = it?.hashCode,
                                    fileName = it?.fileName
                                ),
                                list = tempList
                            )
                        } else {
                            state.value = state.value.copy(
                                fileState = state.value.fileState.copy(
                                    uploadStatus = CallStatus.LOADING,
                                    uploadProgress = it?.progress ?: 0
                                )
                            )
                        }
                    }.catch {
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                uploadStatus = CallStatus.FAILURE,
                                uploadProgress = 0
                            )
                        )
                    }.collect()
                // An upload that ends without a hash fails instead of staying LOADING
                if (state.value.fileState.uploadStatus == CallStatus.LOADING) {
                    state.value = state.value.copy(
                        fileState = state.value.fileState.copy(
                            uploadStatus = CallStatus.FAILURE,
                            uploadProgress = 0
                        )
                    )
                }
            }
        }
    }

    /**
     * `fileState` describes the file currently being uploaded. `list` holds one (hash, file name)
     * pair for each completed upload, in order of completion.
     */
    data class ScreenState(
        val fileState: FileUploadState = FileUploadState(),
        val list: ArrayList<Pair<String, String>> = arrayListOf()
    ) {
        /**
         * Returns the hash of each pair in list order, keeping duplicates. An empty list gives an
         * empty result.
         */
        fun getHashCodes(): ArrayList<String> {
            val hashCodes = arrayListOf<String>()
            for (i in list.indices) {
                hashCodes.add(list[i].first)
            }
            return hashCodes
        }
    }
}
