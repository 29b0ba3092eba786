/*
 * Pays the invoice of a contract identified by its number and publishes the request's progress as
 * Compose state. call launches a coroutine and checks the current status. It then marks the state
 * LOADING and maps the repository flow's values to SUCCESS and its errors to FAILURE.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.PayInvoiceByContractNoResponse
import com.evridor.wepod.ui.screens.contracts.repository.PayInvoiceByContractNoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayInvoiceByContractNoViewModel(private val repository: PayInvoiceByContractNoRepository) :
    ViewModel() {
    var screenState by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean = false, contractNo: Long?) {
        viewModelScope.launch {
            // The condition reads as FAILURE || (not LOADING && (no result || forceRefresh)), so
            // after a failure any call retries, even without forceRefresh.
            if (screenState.status == CallStatus.FAILURE ||
                (screenState.status != CallStatus.LOADING)
                && (screenState.result == null || forceRefresh)
            ) {
                // LOADING is set before collecting so that a repeated call finds it and skips the
                // request.
                screenState = screenState.copy(
                    status = CallStatus.LOADING
                )
                repository
                    .payInvoiceByContractNo(contractNo = contractNo)
                    .catch {
                        screenState = screenState.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collectLatest {
                        // Each emitted value replaces the previous result, and with collectLatest
                        // a new value cancels any unfinished handling of the last one.
                        screenState = screenState.copy(
                            status = CallStatus.SUCCESS,
                            result = it
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: PayInvoiceByContractNoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
