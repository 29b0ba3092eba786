/*
 * Keeps the receipt screen's transaction-inquiry state in a MutableStateFlow and fills it by
 * calling the injected use case with a request id. transactionInquiry collects the returned flow
 * in viewModelScope and maps each Loading, Success or Failed response onto the ScreenState flags
 * and result.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakTransactionInquiryResponse
import app.fetch.StatusServiceHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal class SmartTransferCardToCardReceiptViewModel @Inject constructor(
    private val transactionInquiryUseCase: StatusServiceHolder,
) : ViewModel() {

    data class ScreenState(
        val isLoadingInquiry: Boolean = false,
        val isErrorInquiry: Boolean = false,
        val inquiryResult: ShaparakTransactionInquiryResponse? = null,
    ) {
        /**
         * Derived from the three fields: a Failed response after a Success leaves the old result
         * but sets isErrorInquiry, so this becomes false.
         */
        val isSuccessInquiry: Boolean
            get() = !isLoadingInquiry && !isErrorInquiry && inquiryResult != null
    }

    val state = MutableStateFlow(ScreenState())

    fun transactionInquiry(
        forceRefresh: Boolean = false,
        reqId: String,
    ) {
        // Skip while loading or when a result is already present, unless the last inquiry failed
        if (!state.value.isErrorInquiry) {
            // forceRefresh only bypasses an existing result; it never starts a second inquiry
            // while one is loading.
            if (state.value.isLoadingInquiry || (state.value.inquiryResult != null && !forceRefresh)) {
                return
            }
        }
        // Each call that gets past the guard starts its own collection, which lasts until the
        // ViewModel is cleared.
        transactionInquiryUseCase(reqId).onEach { response ->
            when (response) {
                is Response.Failed -> {
                    // copy changes only the flags here, so any earlier inquiryResult is kept.
                    state.value =
                        state.value.copy(isLoadingInquiry = false, isErrorInquiry = true)
                }

                is Response.Success ->
                    state.value = state.value.copy(
                        isLoadingInquiry = false,
                        isErrorInquiry = false,
                        inquiryResult = response.data,
                    )

                is Response.Loading ->
                    state.value = state.value.copy(isLoadingInquiry = true, isErrorInquiry = false)
            }
        }.launchIn(viewModelScope)
    }
}
