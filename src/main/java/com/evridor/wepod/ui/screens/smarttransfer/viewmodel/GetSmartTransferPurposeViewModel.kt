/*
 * Loads transfer purposes from the repository into Compose-observable screen state and starts the
 * first load on creation. Each load sets LOADING, then SUCCESS with every emitted list, or FAILURE
 * if the flow throws.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.smarttransfer.repository.GetSmartTransferPurposeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetSmartTransferPurposeViewModel(private val repository: GetSmartTransferPurposeRepository) :
    ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    init {
        call()
    }

    fun call(forceUpdate: Boolean = false) {
        viewModelScope.launch {
            // && binds before ||, so FAILURE always retries, while NOTHING or SUCCESS reloads only
            // with no result or with forceUpdate; LOADING never starts a second load.
            if (getState().status == CallStatus.FAILURE ||
                getState().status != CallStatus.LOADING && (getState().result == null || forceUpdate)
            ) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.getPurposes().catch {
                    // copy keeps any earlier result alongside the FAILURE status.
                    setState(getState().copy(status = CallStatus.FAILURE))
                }.collectLatest {
                    setState(getState().copy(status = CallStatus.SUCCESS, result = it))
                }
            }
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(state: ScreenState) {
        this.state.value = state
    }

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
