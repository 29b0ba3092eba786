/*
 * Queries a smart-transfer transaction by id and publishes the response plus a call status as
 * Compose state. call sets LOADING, then SUCCESS with the response or FAILURE with the old result
 * kept. There is no reset here, so once a result is cached only force or an earlier failure
 * triggers another request.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.SmartTransferTransactionInquiryResponse
import com.evridor.wepod.presentation.screens.smarttransfer.repository.PolTransactionInquiryRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PolTransactionInquiryViewModel(
    private val repository: PolTransactionInquiryRepository
) : ViewModel() {

    /**
     * Observable Compose state, replaced whole by setState.
     */
    private val state = mutableStateOf(ScreenState())

    data class ScreenState(
        val result: SmartTransferTransactionInquiryResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }

    /**
     * Example: with a result cached and status SUCCESS, call(id, false) is a no-op, even for a
     * different transactionId.
     */
    fun call(transactionId: String, force: Boolean) {
        viewModelScope.launch {
            // A failed call is always retried; otherwise load only when idle and nothing is cached or a refresh is forced
            if (getState().status == CallStatus.FAILURE ||
                getState().status != CallStatus.LOADING && (getState().result == null || force)
            ) {
                // Marking LOADING first blocks overlapping requests from repeated calls.
                setState(
                    getState().copy(
                        status = CallStatus.LOADING
                    )
                )
                repository.getTransactionInquiry(transactionId)
                    .catch {
                        // The catch handles only exceptions thrown by the repository flow itself.
                        setState(
                            getState().copy(
                                status = CallStatus.FAILURE
                            )
                        )
                    }.collectLatest {
                        // Each emitted value overwrites result and marks SUCCESS.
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
}
