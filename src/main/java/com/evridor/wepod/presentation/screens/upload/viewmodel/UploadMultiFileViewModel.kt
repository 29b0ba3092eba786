/*
 * Uploads files one at a time and keeps a running list of finished uploads as hash and file name
 * pairs, all held in one MutableStateFlow of ScreenState that the screen reads through uiState.
 * selectFile() stores the chosen Uri in fileState, then either uploads it directly or first
 * fetches a user file group for the flow type and uploads into that group. Both upload paths map
 * emissions the same way: a non-empty hashCode marks SUCCESS and appends to the list, anything
 * else marks LOADING with its progress, and a stream that ends still LOADING or throws marks
 * FAILURE.
 */
package com.evridor.wepod.presentation.screens.upload.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FileUploadState
import com.evridor.wepod.data.model.UserFileGroupResponse
import com.evridor.wepod.domain.usecase.authentication.GetUserFileGroupUseCase
import com.evridor.wepod.domain.usecase.upload.UploadFileUseCase
import com.evridor.wepod.domain.usecase.upload.UploadFileUserGroupUseCase
import com.evridor.wepod.presentation.screens.upload.UploadFileContract
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import com.evridor.wepod.presentation.util.CallStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class UploadMultiFileViewModel @Inject constructor(
    private val uploadFileUserGroupUseCase: UploadFileUserGroupUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val getUserFileGroup: GetUserFileGroupUseCase,
) : ViewModel(), UploadFileContract {

    /**
     * Holds only the running upload. The group fetch is held in groupJob, so selectFile() does
     * not stop it; cancel() and reset() do.
     */
    private var job: Job? = null

    private var groupJob: Job? = null

    /**
     * fileState describes the current upload; list keeps each finished upload as (hashCode,
     * fileName) in upload order and survives cancel().
     */
    data class ScreenState(
        val fileState: FileUploadState = FileUploadState(),
        val list: ArrayList<Pair<String, String>> = arrayListOf()
    ){
        /**
         * Hashes of the uploaded files, in list order, rebuilt on each read.
         */
        val hashes : ArrayList<String>
            get() = list.map {it.second} as ArrayList<String>
    }

    var state = MutableStateFlow(ScreenState())
        private set

    override val uiState: MutableStateFlow<ScreenState>
        get() = state

    /**
     * Clearing fileState also drops the cached group, so the next grouped selection fetches it
     * again; finished uploads stay in the list.
     */
    override fun cancel() {
        if (job != null && job?.isCancelled == false)
            job?.cancel()
        groupJob?.cancel()
        state.value =
            state.value.copy(fileState = FileUploadState())
    }

    /**
     * A null fileUri only cancels the running upload. The Uri is stored first because both upload
     * paths read it from state, not from their argument.
     */
    override fun selectFile(context: Context, fileUri: Uri?, flowType: Int) {
        job?.cancel()
        fileUri?.let {
            updateFileUri(it)
            if (flowType != UploadUserGroupFlowType.NONE.get())
                getUserGroupHash(
                    context,
                    it,
                    flowType
                )
            else
                upload(context, it)
        }
    }

    /**
     * Unlike cancel(), also empties the list of uploaded files.
     */
    override fun reset() {
        job?.cancel()
        groupJob?.cancel()
        state.value = ScreenState()
    }

    /**
     * Removes every entry with this hash; an unknown hash leaves the content unchanged.
     */
    override fun removeUploadedFile(hash: String) {
       val newList = state.value.list.filter {
           it.first != hash
       } as ArrayList

        state.value= state.value.copy(list = newList)
    }

    /**
     * Three outcomes: fetch the group, reuse the known group, or do nothing while a fetch is
     * LOADING. Example: group known for flow type 1 with SUCCESS; a call with 2 fetches again, a
     * call with 1 takes the else branch and uploads at once. While LOADING, the running fetch
     * uploads on success and reads the newest Uri from state.
     */
    private fun getUserGroupHash(context: Context, fileUri: Uri, flowType: Int) {
        // Fetch the file group again unless a request is running or a group for this flow type is already known
        if (state.value.fileState.fileGroupStatus == CallStatus.FAILURE || !(state.value.fileState.fileGroupStatus == CallStatus.LOADING || (
                    state.value.fileState.fileGroup != null && state.value.fileState.fileGroupFlowType == flowType
                    ))
        ) {
            groupJob = getUserFileGroup.execute(flowType).onEach {
                when (val result = it) {
                    is Resource.Success<*> -> {
                        // The success data is cast; data of another type throws here.
                        val fileGroup = result.data as UserFileGroupResponse
                        // status sits at NOTHING between fetch and upload; the upload's first
                        // progress emission sets LOADING.
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                fileGroup = fileGroup,
                                fileGroupFlowType = flowType,
                                fileGroupStatus = CallStatus.SUCCESS,
                                status = CallStatus.NOTHING,
                            )
                        )
                        uploadUserGroup(
                            context,
                            fileUri
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                fileGroupStatus = CallStatus.LOADING,
                                status = CallStatus.LOADING,
                            )
                        )
                    }
                    is Resource.Error -> {
                        // Setting fileGroupStatus to FAILURE makes the next grouped selection
                        // fetch again.
                        state.value = state.value.copy(
                            fileState = state.value.fileState.copy(
                                fileGroupStatus = CallStatus.FAILURE,
                                status = CallStatus.FAILURE,
                            )
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }else if (state.value.fileState.fileGroupStatus == CallStatus.SUCCESS && state.value.fileState.fileGroup != null)
            uploadUserGroup(
                context,
                fileUri
            )
    }

    private fun updateFileUri(fileUri: Uri) {
        state.value = state.value.copy(
            fileState = state.value.fileState.copy(
                fileUri = fileUri
            )
        )
    }

    private fun upload(context: Context, fileUri: Uri) {
        // launchIn(this) collects as a child of job, so job.cancel() also stops the collection.
        job = viewModelScope.launch {
            uploadFileUseCase.upload(context, uploadUri = state.value.fileState.fileUri,false)
                .onEach {
                    if(!it?.hashCode.isNullOrEmpty()){
                            // Appends in place to the ArrayList the current state already holds,
                            // then stores a copy that points to it.
                            val current = state.value.list
                            current.add((it?.hashCode ?: "") to (it?.fileName ?: ""))
                        // Example: an emission with no hash and progress 40 gives LOADING at 40; a
                        // null emission gives LOADING at 0.
                        state.value = state.value.copy(fileState = state.value.fileState.copy(status = CallStatus.SUCCESS, hashCode = it?.hashCode, fileName = it?.fileName) , list = current)
                    }else
                        state.value = state.value.copy(fileState = state.value.fileState.copy(status = CallStatus.LOADING, percent = it?.progress ?: 0))
                }.onCompletion {
                    // An upload that ends without a hash fails instead of staying LOADING
                    if (it == null && state.value.fileState.status == CallStatus.LOADING)
                        // An exception or a cancel gives a non-null cause, so a cancelled upload
                        // is not marked FAILURE here and errors are left to catch below.
                        state.value = state.value.copy(fileState = state.value.fileState.copy(status = CallStatus.FAILURE, percent = 0))
                }.catch {
                    // Errors from the use case flow or the onEach above land here, and percent
                    // drops to 0.
                    state.value = state.value.copy(fileState = state.value.fileState.copy(status = CallStatus.FAILURE, percent = 0))
                }.launchIn(this)
        }
    }

    private fun uploadUserGroup(
        context: Context,
        fileUri: Uri
    ) {
        // Only one upload runs at a time: the earlier one is cancelled first.
        job?.cancel()
        job = viewModelScope.launch {
            // Uploads the Uri stored in state into the fetched group; with no group cached, the
            // hash passed is null.
            uploadFileUserGroupUseCase.uploadFile(
                context,
                state.value.fileState.fileUri,
                fileGroupHash = state.value.fileState.fileGroup?.fileGroupHash
            ).onEach {
                if(!it?.hashCode.isNullOrEmpty()){
                    val current = state.value.list
                    current.add((it?.hashCode ?: "") to (it?.fileName ?: ""))
                    state.value = state.value.copy(fileState = state.value.fileState.copy(status = CallStatus.SUCCESS, hashCode = it?.hashCode, fileName = it?.fileName) , list = current)
                }else
                    state.value = state.value.copy(fileState = state.value.fileState.copy(status = CallStatus.LOADING, percent = it?.progress ?: 0))            }.onCompletion {
                // Same end handling as upload(): a stream that ends normally without a hash leaves
                // FAILURE.
                if (it == null && state.value.fileState.status == CallStatus.LOADING)
                    state.value = state.value.copy(fileState = state.value.fileState.copy(status = CallStatus.FAILURE, percent = 0))
            }.catch {
                state.value = state.value.copy(fileState = state.value.fileState.copy(status = CallStatus.FAILURE, percent = 0))
            }.launchIn(this)
        }
    }

}
