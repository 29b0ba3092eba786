/*
 * Loads a transfer record by transaction id and exposes the loading, error and result of that one
 * lookup as a ScreenState flow. It follows the same guarded, flow-collecting pattern as the other
 * smart transfer screens, but it keeps no server error details.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.PolTransferListResponse
import com.evridor.wepod.domain.usecase.smartTransfer.PolTransactionInquiryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferPolReceiptViewModel(
    private val polTransactionInquiryUseCase: PolTransactionInquiryUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState> get() = _state

    /**
     * Because && binds tighter than ||, a finished inquiry with a stored result is repeated only
     * when forceReload is true. An earlier error lets any call through.
     */
    fun polTransactionInquiry(
        transactionId: String,
        forceReload: Boolean
    ) {
        // Runs after an error, or when idle and either no result exists yet or a reload is forced
        if (_state.value.isInquiryError || !_state.value.isInquiryLoading && (_state.value.inquiryResult == null || forceReload)) {

            polTransactionInquiryUseCase(transactionId)
                .onEach { result ->
                    when (result) {
                        is Resource2.Success<*> -> {
                            // A null payload stores null, leaving isInquirySuccessful false so the
                            // next call passes the guard.
                            _state.value = _state.value.copy(
                                inquiryResult = result.data as PolTransferListResponse?,
                                isInquiryLoading = false,
                                isInquiryError = false,
                            )
                        }

                        is Resource2.Loading -> {
                            // The earlier inquiryResult is kept while reloading, but
                            // isInquirySuccessful reads false.
                            _state.value = _state.value.copy(
                                isInquiryLoading = true,
                                isInquiryError = false
                            )
                        }

                        is Resource2.Error -> {
                            // An error keeps any inquiryResult from an earlier success, and the
                            // error payload is not stored.
                            _state.value = _state.value.copy(
                                isInquiryLoading = false,
                                isInquiryError = true,
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val inquiryResult: PolTransferListResponse? = null,
        val isInquiryLoading: Boolean = false,
        val isInquiryError: Boolean = false
    ) {
        val isInquirySuccessful: Boolean get() = inquiryResult != null && !isInquiryLoading && !isInquiryError
    }
}
