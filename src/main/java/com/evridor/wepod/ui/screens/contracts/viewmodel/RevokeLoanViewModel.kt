/*
 * Holds the state of a loan-revocation request for a contract and runs that request on demand.
 * call starts a coroutine in viewModelScope, marks the state LOADING, then collects the repository
 * flow, saving each emitted LoanModel with SUCCESS or setting FAILURE if the flow throws. The
 * state lives in a single Compose MutableState accessed only through getState and setState, so a
 * composable reading it redraws when it changes.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.ui.screens.contracts.repository.RevokeLoanRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RevokeLoanViewModel(
    private val repository: RevokeLoanRepository
) : ViewModel() {

    data class ScreenState(
        val result: LoanModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun call(force: Boolean = false, contractId: Long) {
        viewModelScope.launch {
            // Retry after a failure, otherwise load only when idle and no result is cached or a reload is forced
            if (getState().status == CallStatus.FAILURE || (
                        getState().status != CallStatus.LOADING && (getState().result == null || force))
            ) {
                // Once the status is LOADING, repeated calls skip the request until this one
                // finishes.
                setState(
                    getState().copy(
                        status = CallStatus.LOADING
                    )
                )
                // A failure leaves any earlier LoanModel in place and only updates the status.
                repository.revokeLoan(contractId).catch {
                    setState(
                        getState().copy(
                            status = CallStatus.FAILURE
                        )
                    )
                }.collectLatest {
                    // Each emission replaces the result, so the last emitted LoanModel is the one
                    // kept.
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
