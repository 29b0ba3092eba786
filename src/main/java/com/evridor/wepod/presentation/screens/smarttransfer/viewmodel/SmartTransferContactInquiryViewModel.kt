package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.WepodTransferResponse
import com.evridor.wepod.domain.usecase.smartTransfer.WepodTransactionInquiryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel for handling Wepod Transaction Inquiry.
 */
class SmartTransferContactInquiryViewModel(
    private val wepodTransactionInquiryUseCase: WepodTransactionInquiryUseCase,
) : ViewModel() {

    data class ScreenState(
        val transferInquiryResult: WepodTransferResponse? = null,
        val isLoadingTransferInquiry: Boolean = false,
        val isErrorTransferInquiry: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null
    ) {
        /**
         * This requires a stored result with neither loading nor error set. A result kept from an
         * earlier success reads as unsuccessful while a retry loads or after it fails.
         */
        val isTransferSuccessful: Boolean
            get() = transferInquiryResult != null && !isLoadingTransferInquiry && !isErrorTransferInquiry
    }

    private var _state = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState>
        get() = _state


    /**
     * Replacing the whole state clears the stored result and serverInternalError. The next
     * inquireTransfer then runs without forceRefresh.
     */
    fun reset() {
        _state.value = ScreenState()
    }

    /**
     * Inquires about a transfer transaction.
     *
     * - Only triggers the inquiry if the screen is in error state, or if it is not loading and
     *   no result exists yet or a forced refresh is requested.
     * - Uses a functional approach to handle the result type returned by wepodTransactionInquiryUseCase.
     * - On success, updates the UI state with the transfer inquiry result and disables loading/error indicators.
     * - On error, updates the UI state to reflect the error and captures any server-internal error event.
     * - On loading, updates the UI state to indicate that the inquiry is in progress.
     *
     * @param transactionId The transaction ID to inquire about.
     * @param inquiryType The type of inquiry.
     * @param forceRefresh If true, perform the inquiry even when a result already exists.
     */
    fun inquireTransfer(transactionId: String, inquiryType: Int, forceRefresh: Boolean = false) {
        // An error state always allows a retry. Otherwise calls while loading are dropped, and an
        // existing result needs forceRefresh.
        if (_state.value.isErrorTransferInquiry || (!_state.value.isLoadingTransferInquiry && (_state.value.transferInquiryResult == null || forceRefresh))) {
            wepodTransactionInquiryUseCase.inquireTransaction(transactionId, inquiryType)
                .onEach { result ->
                    when (result) {
                        is Resource2.Success -> {
                            // A payload of another type is stored as null, which leaves the guard
                            // open for a non-forced repeat.
                            _state.value = _state.value.copy(
                                transferInquiryResult = result.data as? WepodTransferResponse,
                                isLoadingTransferInquiry = false,
                                isErrorTransferInquiry = false
                            )
                        }

                        is Resource2.Error -> {
                            val error = result.error
                            if (error is ServerErrorEvent) {
                                // serverInternalError persists through later Loading and Success
                                // emissions until reset() is called.
                                _state.value = _state.value.copy(
                                    isLoadingTransferInquiry = false,
                                    isErrorTransferInquiry = true,
                                    serverInternalError = error
                                )
                            } else {
                                _state.value = _state.value.copy(
                                    isLoadingTransferInquiry = false,
                                    isErrorTransferInquiry = true,
                                )
                            }
                        }

                        is Resource2.Loading -> {
                            _state.value = _state.value.copy(
                                isLoadingTransferInquiry = true,
                                isErrorTransferInquiry = false
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }
}
