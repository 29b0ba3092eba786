/*
 * Runs a sheba transfer inquiry through the injected repository's fetch flow and writes each
 * emitted Response into one ScreenState held in a StateFlow. Every state change replaces the whole
 * state with a copy, so collectors always see one consistent snapshot. The request and its updates
 * are collected in viewModelScope, so they stop when the ViewModel is cleared. isInquirySuccess is
 * computed from the stored fields rather than stored itself.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ShebaTransferResponse
import app.fetch.ContentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class BotPayaTransferReceiptViewModel @Inject constructor(
    private val shebaTransactionInquiryUseCase: ContentRepository,
) : ViewModel() {
    /**
     * Only this class can reassign the property, so collectors keep observing the same flow while
     * its value is swapped on each emission.
     */
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun shebaTransactionInquiry(
        shebaNumber: String,
        spareCounter: Int,
        forceRefresh: Boolean,
    ) {
        // Runs again after an error; otherwise only when idle and without a result, unless forced.
        if (state.value.isInquiryError || (!state.value.isInquiryLoading && (state.value.inquiryResult == null || forceRefresh))) {
            // A new call does not cancel a collection started earlier; each one writes into the
            // same state.
            shebaTransactionInquiryUseCase.fetch(
                shebaNumber,
                spareCounter,
            ).onEach { result ->
                when (result) {
                    is Response.Success -> state.value = state.value.copy(
                        inquiryResult = result.data,
                        isInquiryLoading = false,
                        isInquiryError = false,
                    )
                    is Response.Failed -> state.value = state.value.copy(
                        isInquiryLoading = false,
                        isInquiryError = true,
                    )
                    is Response.Loading -> state.value = state.value.copy(
                        isInquiryLoading = true,
                        isInquiryError = false,
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val inquiryResult: ShebaTransferResponse? = null,
        val isInquiryLoading: Boolean = false,
        val isInquiryError: Boolean = false,
    ) {
        /**
         * True only for a settled, error-free state with data; a failure after an earlier success
         * makes it false even though the old result remains.
         */
        val isInquirySuccess: Boolean
            get() = inquiryResult != null && !isInquiryLoading && !isInquiryError
    }
}
