/*
 * Loads the result of confirming a cheque agreement for a Compose screen, keeping the status and
 * the result in one observable state value. call() launches in viewModelScope, sets LOADING,
 * collects the repository flow, and records SUCCESS with the result or FAILURE on any error.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.cheque.repository.ConfirmChequeAgreementRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConfirmChequeChequeAgreementViewModel(
    private val repository: ConfirmChequeAgreementRepository,
) : ViewModel() {
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun call(
        forceRefresh: Boolean = false,
        agreementId: Long
    ) {
        viewModelScope.launch {
            // A request runs after a failure, or when nothing is loading and there is either no
            // result yet or forceRefresh is set; a second call while LOADING is skipped.
            if (getState().status == CallStatus.FAILURE
                || (getState().status != CallStatus.LOADING &&
                        (getState().result == null || forceRefresh))
            ) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.call(agreementId)
                    .catch { setState(getState().copy(status = CallStatus.FAILURE)) }
                    .collect { result ->
                        setState(getState().copy(result = result, status = CallStatus.SUCCESS))
                    }
            }
        }
    }

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }

    /**
     * status starts as NOTHING and result as null until the first request completes.
     */
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
