/*
 * Keeps the receipt screen state for a transfer and refreshes it through a transaction inquiry.
 * setInitialData seeds the result, then polTransactionInquiry collects the use case's Response
 * flow in viewModelScope. Each Loading, Failed or Success emission becomes flags on ScreenState,
 * and a Success also stores the returned data. changeInquirySuccess lets the screen set or clear
 * the success flag, which together with the result decides showPendingModal.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.IPolTransactionInquiryUseCase
import app.fetch.TransferState
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.PolTransferResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SmartTransferPolReceiptViewModel @Inject constructor(
    private val polTransactionInquiryUseCase: IPolTransactionInquiryUseCase
) : ViewModel() {

    /**
     * Every update copies the current value, so any field a step does not name keeps its last
     * value.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun setInitialData(response: PolTransferResponse) {
        state.tryEmit(state.value.copy(result = response))
    }

    /**
     * With isCachePermit false and a result already set, the call returns early; with the default
     * true, only a running inquiry stops it, and after a failure nothing stops it.
     */
    fun polTransactionInquiry(transactionId: String, isCachePermit: Boolean = true) {
        // A failed inquiry may always be retried; otherwise skip while loading or when a result is already kept
        if (!state.value.isInquiryError && (state.value.isInquiryLoading || (state.value.result != null && !isCachePermit))) {
            return
        }
        // Each call that passes the guard launches its own collection, which ends when the
        // ViewModel is cleared.
        polTransactionInquiryUseCase(transactionId).onEach {
            when(it) {
                is Response.Failed -> state.tryEmit(
                    state.value.copy(
                        isInquiryLoading = false,
                        isInquiryError = true,
                        isInquirySuccess = false
                    )
                )

                is Response.Loading -> state.tryEmit(
                    state.value.copy(
                        isInquiryLoading = true,
                        isInquiryError = false,
                        isInquirySuccess = false
                    )
                )

                is Response.Success -> state.tryEmit(
                    state.value.copy(
                        isInquiryLoading = false,
                        isInquiryError = false,
                        isInquirySuccess = true,
                        result = it.data
                    )
                )
            }
        }.launchIn(viewModelScope)
    }

    fun changeInquirySuccess(status: Boolean) {
        state.tryEmit(state.value.copy(isInquirySuccess = status))
    }

    data class ScreenState(
        val result: PolTransferResponse? = null,
        val isInquiryLoading: Boolean = false,
        val isInquiryError: Boolean = false,
        val isInquirySuccess: Boolean = false,
    ) {
        /**
         * Seeding through setInitialData alone never shows the modal, because isInquirySuccess
         * stays false until a Success response arrives or changeInquirySuccess sets it.
         */
        val showPendingModal: Boolean
            get() = isInquirySuccess && result?.state == TransferState.PENDING.get()
    }
}
