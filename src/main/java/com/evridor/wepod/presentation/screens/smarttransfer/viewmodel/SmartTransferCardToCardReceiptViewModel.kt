/*
 * Queries a transaction by its id through the inquiry use case and publishes progress, failure and
 * the response through one state flow. No fetch happens at construction. Each accepted call to
 * transactionInquiry collects the use case's flow in viewModelScope, which stops collecting when
 * the view model is cleared. Every emission replaces the state with an updated copy.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShaparakTransactionInquiryResponse
import com.evridor.wepod.domain.usecase.transactionreposit.ShaparakTransactionInquiryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferCardToCardReceiptViewModel(
    private val transactionInquiryUseCase: ShaparakTransactionInquiryUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ReceiptScreenState())
    val state: MutableStateFlow<ReceiptScreenState>
        get() = _state

    data class ReceiptScreenState(
        val isLoadingInquiry: Boolean = false,
        val isErrorInquiry: Boolean = false,
        val inquiryResult: ShaparakTransactionInquiryResponse? = null
    ) {
        /**
         * True only when the last emission was a Success carrying non-null data; an Error leaves
         * any earlier inquiryResult in place but makes this false.
         */
        val hasInquiryResult: Boolean
            get() = !isLoadingInquiry && !isErrorInquiry && inquiryResult != null

        override fun toString(): String =
            "ScreenState(isLoadingInquiry=$isLoadingInquiry, isErrorInquiry=$isErrorInquiry, inquiryResult=$inquiryResult)"
    }

    /**
     * force has no default here, so each caller decides whether an existing result is fetched
     * again; with force false and a result present, the call does nothing.
     */
    fun transactionInquiry(force: Boolean, transactionId: String) {
        // Refetch after an error; otherwise skip while loading or when a result exists and no refresh is forced
        if (_state.value.isErrorInquiry || !(_state.value.isLoadingInquiry || (_state.value.inquiryResult != null && !force))) {
            transactionInquiryUseCase(transactionId).onEach {
                when (it) {
                    is Resource.Success -> _state.value = _state.value.copy(
                        isLoadingInquiry = false,
                        isErrorInquiry = false,
                        inquiryResult = it.data
                    )
                    is Resource.Error -> _state.value = _state.value.copy(
                        isLoadingInquiry = false,
                        isErrorInquiry = true
                    )
                    is Resource.Loading -> _state.value = _state.value.copy(
                        isLoadingInquiry = true,
                        isErrorInquiry = false
                    )
                }
            }.launchIn(viewModelScope)
        }
    }
}
