/*
 * Runs a transaction inquiry through the use case and mirrors each Resource it emits into one
 * ScreenState flow that callers read through getState. transactionInquiry decides whether to start
 * a request, then collects the returned flow in viewModelScope, turning Loading, Success and Error
 * into status changes.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.domain.usecase.transactionreposit.TransactionInquiryUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TransactionInquiryViewModel(
    private val transactionInquiryUseCase: TransactionInquiryUseCase
) : ViewModel() {

    data class ScreenState (
        val status: CallStatus = CallStatus.NOTHING,
        val result: ShaparakTransactionReportResponse? = null
    )

    private val state = MutableStateFlow(ScreenState())

    fun getState() = state

    fun transactionInquiry(forceRefresh: Boolean = false, transactionId: String) {
        // A failure always allows a new request, whatever forceRefresh is. Otherwise a request
        // starts only when no call is loading and either there is no result yet or forceRefresh is
        // true. For example, SUCCESS with a result and forceRefresh false does nothing.
        if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING &&
                    (state.value.result == null || forceRefresh))) {
            // Each accepted call starts its own collection, which runs until the use-case flow
            // ends or the ViewModel is cleared.
            transactionInquiryUseCase.invoke(transactionId).onEach {
                when (it) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            status = CallStatus.SUCCESS,
                            result = it.data
                        )
                    }

                    // Failure and loading keep the last loaded result
                    is Resource.Error -> {
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }

                }

            }.launchIn(viewModelScope)
        }
    }
}
