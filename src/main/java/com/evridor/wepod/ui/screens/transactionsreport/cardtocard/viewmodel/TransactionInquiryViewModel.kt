/*
 * Loads one transaction's inquiry result and exposes it as observable screen state. call launches
 * in viewModelScope, sets LOADING, then collects the repository flow, writing SUCCESS with the
 * result or FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.ui.screens.transactionsreport.cardtocard.repository.TransactionInquiryRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TransactionInquiryViewModel(
    private val repository: TransactionInquiryRepository,
) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val result: ShaparakTransactionReportResponse? = null,
    )

    var state by mutableStateOf(ScreenState())

    /**
     * The guard ignores transactionId, so with a stored result and forceRefresh false, a new id
     * loads nothing.
     */
    fun call(forceRefresh: Boolean = false, transactionId: String) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a refresh is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))) {

                // A call made while this one is running sees LOADING and skips.
                state = state.copy(status = CallStatus.LOADING)

                repository.inquireTransaction(transactionId).catch {

                    // The previous result is kept; only the status changes, so the next call
                    // retries.
                    state = state.copy(status = CallStatus.FAILURE)

                }.collectLatest {

                    state =
                        state.copy(result = it , status = CallStatus.SUCCESS)

                }
            }

        }
    }
}
