/*
 * Fetches the inquiry result for one card-to-card transaction and exposes it as a single screen
 * state. The screen calls transactionInquiry with a transaction id, the use case's flow is
 * collected in viewModelScope, and each Loading, Success or Error emission is written into state.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.PagedResult
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.domain.usecase.transactionreposit.TransactionInquiryUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CardToCardTransactionDetailsViewModel(
    private val transactionInquiryUseCase: TransactionInquiryUseCase
) : ViewModel() {

    data class ScreenState(
        val inquiryStatus: CallStatus = CallStatus.NOTHING,
        val inquiryResult: ShaparakTransactionReportResponse? = null
    )

    /**
     * Each update below copies the current value, so fields an emission does not set keep their
     * previous values.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun transactionInquiry(force: Boolean = false, transactionId: String) {
        // A failed inquiry is always retried; otherwise only when idle and no result yet (or forced)
        if (state.value.inquiryStatus == CallStatus.FAILURE ||
            state.value.inquiryStatus != CallStatus.LOADING &&
            (state.value.inquiryResult == null || force)
        ) {
            // Every call that passes the check starts a separate collection, which is cancelled
            // when the ViewModel is cleared.
            transactionInquiryUseCase.inquire(transactionId).onEach {
                when (it) {
                    is PagedResult.Success -> {
                        state.value = state.value.copy(
                            inquiryStatus = CallStatus.SUCCESS,
                            inquiryResult = it.data as ShaparakTransactionReportResponse
                        )
                    }
                    is PagedResult.Error -> {
                        // The earlier inquiryResult stays in place, so a previous success remains
                        // visible while the FAILURE status allows the next call to retry.
                        state.value = state.value.copy(
                            inquiryStatus = CallStatus.FAILURE
                        )
                    }
                    is PagedResult.Loading -> {
                        state.value = state.value.copy(
                            inquiryStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

}
