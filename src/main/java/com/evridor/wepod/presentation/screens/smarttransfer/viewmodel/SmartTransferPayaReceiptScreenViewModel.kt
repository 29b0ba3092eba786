/*
 * Looks up a Sheba transfer by transaction id for the Paya receipt screen by collecting the
 * inquiry use case's Resource flow in viewModelScope and folding each emission into an immutable
 * ScreenState exposed as a StateFlow. shebaTransactionInquiry reuses a finished inquiry until
 * force is passed, but always retries after an error. Emissions replace the state through
 * copyWith, so a failed refresh keeps any earlier inquiryResult while raising isInquiryError.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.wepod.domain.usecase.smartTransfer.ShebaTransactionInquiryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferPayaReceiptScreenViewModel(private val shebaTransactionInquiryUseCase: ShebaTransactionInquiryUseCase) :
    ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun shebaTransactionInquiry(transactionId: String, type: Int, force: Boolean = false) {
        // Retry after an error; otherwise skip while loading or when a result exists and no refresh is forced
        if (state.value.isInquiryError || (!state.value.isInquiryLoading && ((state.value.inquiryResult == null) || force))) {
            // The launched collection is not stored, so it runs until the flow completes or
            // viewModelScope is cleared.
            shebaTransactionInquiryUseCase.inquire(transactionId, type).onEach {
                when (it) {
                    is Resource.Error -> {
                        state.value =
                            state.value.copyWith(isInquiryLoading = false, isInquiryError = true)
                    }

                    is Resource.Loading -> {
                        state.value =
                            state.value.copyWith(isInquiryLoading = true, isInquiryError = false)
                    }

                    is Resource.Success -> {
                        state.value = state.value.copyWith(
                            inquiryResult = it.data as ShebaTransferResponse?,
                            isInquiryLoading = false,
                            isInquiryError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val inquiryResult: ShebaTransferResponse? = null,
        val isInquiryLoading: Boolean = false,
        val isInquiryError: Boolean = false,
    ) {
        fun copyWith(
            inquiryResult: ShebaTransferResponse? = this.inquiryResult,
            isInquiryLoading: Boolean = this.isInquiryLoading,
            isInquiryError: Boolean = this.isInquiryError
        ) = ScreenState(
            inquiryResult = inquiryResult,
            isInquiryLoading = isInquiryLoading,
            isInquiryError = isInquiryError
        )

        /**
         * True only when a result exists and the inquiry is neither loading nor failed.
         */
        fun isSuccess() = inquiryResult != null && !isInquiryLoading && !isInquiryError
    }
}
