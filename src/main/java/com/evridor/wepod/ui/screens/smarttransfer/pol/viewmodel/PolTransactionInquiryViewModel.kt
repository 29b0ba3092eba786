/*
 * Drives a transaction inquiry screen: loadTransaction sets ScreenState to LOADING, collects the
 * repository flow, then stores the response with SUCCESS or marks FAILURE. Compose reads state as
 * observable snapshot state, so each reassignment triggers recomposition.
 */
package com.evridor.wepod.ui.screens.smarttransfer.pol.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.SmartTransferTransactionInquiryResponse
import com.evridor.wepod.ui.screens.smarttransfer.pol.repository.PolTransactionInquiryRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PolTransactionInquiryViewModel(
    application: Application,
    private val repository: PolTransactionInquiryRepository
) : AndroidViewModel(application) {

    /**
     * Replaced whole through copy on every change, never mutated in place, so readers see a
     * matching result and status pair.
     */
    var state by mutableStateOf(ScreenState())
    fun loadTransaction(transactionId: String, forceReload: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and nothing is loaded yet, or when forced
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || forceReload))
            ) {
                // Set before fetching so a second call made during the request sees LOADING and
                // skips.
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchTransaction(
                    transactionId = transactionId
                )
                    .catch {
                        // On error the previous result is kept and only the status changes, so the
                        // next call retries.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: SmartTransferTransactionInquiryResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
