/*
 * Runs one calculation request through a use case and exposes its progress and result as a single
 * observable ScreenState. A call to calculateMoravedehCredit first checks the current state to
 * decide whether to send a request at all. It then collects the use case's flow in viewModelScope
 * and turns each Success, Error or Loading emission into a new copy of the state. The UI reads
 * state, and reset returns it to NOTHING with no result, so the next call is not skipped.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CreditCardCalculatorResponseModel
import com.evridor.wepod.domain.usecase.loan.CalculateMoravedehCreditUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreditCardSingleOfferCalculatorScreenViewModel(
    private val calculateMoravedehCreditUseCase: CalculateMoravedehCreditUseCase,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun calculateMoravedehCredit(
        forceCall: Boolean = false,
        offerAmount: Long,
        profitRate: Long?,
        feeRate: Long?,
        achievementPeriod: Int,
        creditType: Int,
    ) {
        // A FAILURE status always lets the request through. Otherwise the call is skipped while
        // LOADING, even with forceCall, or when a result exists and forceCall is false. For
        // example, status SUCCESS with a result and forceCall false returns here, while forceCall
        // true sends the request again.
        if (state.value.status != CallStatus.FAILURE && (state.value.status == CallStatus.LOADING || (state.value.result != null && !forceCall))) return
        val flow = calculateMoravedehCreditUseCase(
            offerAmount,
            profitRate,
            feeRate,
            achievementPeriod,
            creditType)

        flow.onEach {
            when (it) {
                is Resource2.Success -> {
                    state.value = state.value.copy(
                        result = it.data,
                        status = CallStatus.SUCCESS
                    )
                }
                is Resource2.Error -> {
                    state.value = state.value.copy(
                        status = CallStatus.FAILURE
                    )
                }
                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        status = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun reset() {
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: CreditCardCalculatorResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {

        val isLoading: Boolean
            get() = status == CallStatus.LOADING
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
    }
}
