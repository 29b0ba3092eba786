/*
 * Tracks one commission payment request and exposes its result and status to Compose. call sets
 * LOADING and collects the flow from payCommission. An emitted response is stored with SUCCESS,
 * and an exception sets FAILURE. getState and setState read and replace the whole ScreenState.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.PayCommissionResponse
import com.evridor.wepod.presentation.screens.validation.repository.PayCommissionInvoiceRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayCommissionInvoiceViewModel(
    private val repository: PayCommissionInvoiceRepository
) : ViewModel() {

    data class ScreenState(
        val result: PayCommissionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    /**
     * With force false, a stored result blocks a repeat payment. With true, a new payment starts
     * once no load is running.
     */
    fun call(force: Boolean) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no result yet or a reload is forced
            if (
                getState().status == CallStatus.FAILURE ||
                (getState().status != CallStatus.LOADING &&
                        (getState().result == null || force))
            ) {
                setState(getState().copy(status = CallStatus.LOADING))

                repository.payCommission()
                    .catch {
                        // A thrown exception only marks FAILURE and keeps any earlier response.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        // Result and SUCCESS are written together in one copy, so readers never
                        // see one without the other.
                        setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                    }
            }
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }
}
