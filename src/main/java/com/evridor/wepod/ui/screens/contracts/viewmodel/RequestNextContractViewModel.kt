/*
 * Tracks a request for the next contract and its outcome as one screen state. call launches a
 * coroutine in viewModelScope, sets the status to LOADING, then collects the repository flow: each
 * emitted response is stored with SUCCESS, and if the flow throws, the status becomes FAILURE. All
 * reads and writes go through getState and setState on one Compose MutableState, so composables
 * that read it recompose after each change.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.RequestNextContractResponse
import com.evridor.wepod.ui.screens.contracts.repository.RequestNextContractRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RequestNextContractViewModel(
    private val repository: RequestNextContractRepository
) : ViewModel() {

    data class ScreenState(
        val result: RequestNextContractResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun call(force: Boolean = false, contractId: Long) {
        viewModelScope.launch {
            // Retry after a failure, otherwise load only when idle and no result is cached or a reload is forced
            if (getState().status == CallStatus.FAILURE || (
                        getState().status != CallStatus.LOADING && (getState().result == null || force))
            ) {
                // Setting LOADING before collecting makes any overlapping call fail the guard
                // until this request succeeds or fails.
                setState(
                    getState().copy(
                        status = CallStatus.LOADING
                    )
                )
                // On error only the status changes, so a result from an earlier success stays
                // visible alongside FAILURE.
                repository.requestNextContract(contractId).catch {
                    setState(
                        getState().copy(
                            status = CallStatus.FAILURE
                        )
                    )
                }.collectLatest {
                    // collectLatest keeps the newest emission, so with several emissions the last
                    // one is the stored result.
                    setState(
                        getState().copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    )
                }
            }
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(value: ScreenState) {
        state.value = value
    }

}
