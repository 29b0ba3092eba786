/*
 * Keeps the state of a multi-file upload screen in a Compose MutableState and copies it into a
 * LiveData after each change, so both observers see the same state. uploadFile runs a single
 * coroutine job that collects progress from the repository and folds each emission into the state.
 * reset and cancel stop that job. The list holds pairs whose first element is the key that
 * removeFileByHash matches and whose second is a display name.
 */
package com.evridor.wepod.ui.screens.upload.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.UploadProgress
import com.evridor.wepod.ui.screens.upload.UploadMultiFileContract
import com.evridor.wepod.ui.screens.upload.repository.UploadFileRepository
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.requestobject.RequestUploadFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UploadMultiFileViewModel(private val repository: UploadFileRepository) :
    ViewModel(), UploadMultiFileContract {

    private val screenState: MutableState<ScreenState> = mutableStateOf(ScreenState())
    /**
     * Only assigned from getState() right after setState, so it never holds a state that the
     * Compose value does not.
     */
    private var screenStateLiveData = MutableLiveData(ScreenState())
    private var job: Job? = null

    override fun getScreenState(): ScreenState {
        return getState()
    }

    fun getScreenStateLiveData(): MutableLiveData<ScreenState> = screenStateLiveData

    override fun reset() {
        job?.cancel()
        setState(ScreenState())
        screenStateLiveData.value = getState()
    }

    override fun cancel() {
        // A null job gives null here, so the cancel call is skipped and only the state is cleared.
        if (job?.isCancelled == false) {
            job?.cancel()
        }
        // Cancelling also clears the pending request and the last progress
        setState(getState().copy(request = null, result = null, status = CallStatus.NOTHING))
        screenStateLiveData.value = getState()
    }

    /**
     * Replaces the whole list rather than appending, and pairs each given string with an empty
     * name.
     */
    override fun addFiles(list: ArrayList<String>) {
        val pairFileNames = arrayListOf<Pair<String?, String>>()
        list.forEach {
            pairFileNames.add(Pair(it, ""))
        }
        setState(getState().copy(list = pairFileNames))
        screenStateLiveData.value = getState()
    }

    /**
     * Matches against the first element of each pair; every match is dropped, and no match leaves
     * the contents unchanged.
     */
    override fun removeFileByHash(hash: String) {
        val list = getState().list
        val newList = arrayListOf<Pair<String?, String>>()

        list.forEach {
            if (it.first != hash) newList.add(it)
        }
        setState(getState().copy(list = newList))
        screenStateLiveData.value = getState()
    }

    override fun uploadFile(requestFile: RequestUploadFile?) {
        // Cancels any earlier upload, so only the latest one writes into the state.
        job?.cancel()
        job = viewModelScope.launch {

            setState(
                getState().copy(
                    request = requestFile,
                    status = CallStatus.LOADING
                )
            )
            screenStateLiveData.value = getState()

            repository.uploadFile(requestFile)
                .catch {
                    setState(getState().copy(status = CallStatus.FAILURE))
                    screenStateLiveData.value = getState()
                }.collect { result ->
                    val st = getState()
                    // Sets SUCCESS only when an emission carries a hashCode and its uniqueId
                    // equals the uniqueId of the result already stored. For example, a first
                    // emission with id "a" and no hash is stored as LOADING, and a later emission
                    // with id "a" and a hash then succeeds.
                    var newSt = when {
                        result?.hashCode == null -> st.copy(result = result, status = CallStatus.LOADING)
                        else -> when (result.uniqueId) {
                            st.result?.uniqueId -> {

                                val list = st.list
                                // Appends to the same ArrayList that st holds, so the previous
                                // state object also sees the new pair.
                                list.add(Pair(result.hashCode, result.fileName ?: ""))
                                st.copy(result = result, status = CallStatus.SUCCESS, list = list)
                            }
                            else -> st.copy(result = result, status = CallStatus.LOADING)
                        }
                    }

                    setState(newSt)
                    screenStateLiveData.value = getState()
                }
            // If the flow completes while the state is still LOADING, no matching completion
            // arrived, and the upload is marked as failed. A caught error has already set FAILURE,
            // so this branch does not fire after one.
            if (getState().status == CallStatus.LOADING) {
                setState(getState().copy(status = CallStatus.FAILURE))
                screenStateLiveData.value = getState()
            }
        }
    }

    fun getState(): ScreenState = screenState.value

    fun setState(state: ScreenState) {
        screenState.value = state
    }

    data class ScreenState(
        var request: RequestUploadFile? = null,
        var result: UploadProgress? = null,
        var status: CallStatus = CallStatus.NOTHING,
        var list: ArrayList<Pair<String?, String>> = arrayListOf()
    ) {
        /**
         * Returns the second elements in list order, one for each pair.
         */
        fun getFileNames(): ArrayList<String?> {
            val names = arrayListOf<String?>()
            list.forEach {
                names.add(it.second)
            }
            return names
        }
    }
}
