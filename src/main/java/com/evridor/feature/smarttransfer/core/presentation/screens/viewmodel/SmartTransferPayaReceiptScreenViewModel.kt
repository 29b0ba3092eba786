/*
 * Runs a sheba transaction inquiry through the injected repository and publishes its progress as
 * one ScreenState flow. shebaTransactionInquiry first checks the current state to decide whether a
 * request may start. It then copies each Loading, Success or Failed emission into the state.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ShebaTransferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.ContentRepository

@HiltViewModel
class SmartTransferPayaReceiptScreenViewModel
@Inject
constructor(
    private val shebaTransactionInquiryUseCase: ContentRepository,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun shebaTransactionInquiry(
        transactionId: String,
        amount: Int,
        retry: Boolean,
    ) {
        val currentStateValue = state.value
        // Since && binds tighter than ||, a fetch starts after an error, or when idle with either
        // no result yet or retry set; for example, an idle state with a result and retry=false
        // does nothing.
        if (currentStateValue.isInquiryError || !currentStateValue.isInquiryLoading && (currentStateValue.inquiryResult == null || retry)) {
            val flow = shebaTransactionInquiryUseCase.fetch(transactionId, amount)
            // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                flow.collect { response ->
                    when (response) {
                        is Response.Success -> {
                            state.value = state.value.copy(
                                inquiryResult = response.data,
                                isInquiryLoading = false,
                                isInquiryError = false,
                            )
                        }

                        is Response.Failed -> {
                            // A failure leaves any earlier inquiryResult in place and only flips
                            // the flags.
                            state.value = state.value.copy(
                                isInquiryLoading = false,
                                isInquiryError = true,
                            )
                        }

                        is Response.Loading -> {
                            state.value = state.value.copy(
                                isInquiryLoading = true,
                                isInquiryError = false,
                            )
                        }
                    }
                }
            }
        }
    }

    data class ScreenState(
        val inquiryResult: ShebaTransferResponse? = null,
        val isInquiryLoading: Boolean = false,
        val isInquiryError: Boolean = false,
    ) {
        /**
         * During a reload an existing result reads as not successful, because loading or error
         * must both be false.
         */
        val isInquirySuccess: Boolean
            get() = inquiryResult != null && !isInquiryLoading && !isInquiryError
    }
}
