/*
 * Runs a credit calculation request and exposes its status and response through a
 * MutableStateFlow. It uses the same guard as the contract list: retry on failure, skip while
 * loading or when a result is held, unless force is set. clear resets the whole state so a new
 * calculation can run.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.CreditCardCalculatorResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.CalculateMoravedehCreditUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CreditCardSingleOfferCalculatorScreenViewModel @Inject constructor(
    private val calculateMoravedehCreditUseCase: CalculateMoravedehCreditUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun calculateMoravedehCredit(
        force: Boolean,
    spareCounter: Long,
    amount: Long?,
    months: Long?,
    type: Int,
    count: Int,
    ) {
        // Once a result is held, calls with new amount or months values are ignored unless force
        // is true or clear was called. For example, a first success followed by a call with amount
        // changed and force=false returns without a request.
        if (state.value.status == CallStatus.FAILURE)
            Unit
        else if (state.value.status == CallStatus.LOADING || (state.value.result != null && !force)) {
            return
        }
        // amount and months may be null and are passed to the use case as they are.
        calculateMoravedehCreditUseCase.request(spareCounter, amount,months,type,count)
            .onEach {
                when (it) {
                    is Response.Failed -> {
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                        // Failed
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                        // Loading
                    }

                    is Response.Success -> {
                        // Unlike the contract list, Success with null data still sets SUCCESS. The
                        // result stays null, so the next call is not blocked by the guard.
                        state.value = state.value.copy(
                            status = CallStatus.SUCCESS,
                            result = it.data
                        )
                        // Successful
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun clear() {
        // Replacing the state with a fresh ScreenState sets status back to NOTHING and result to
        // null.
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: CreditCardCalculatorResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        val isSuccess: Boolean get() = status == CallStatus.SUCCESS
        val isLoading: Boolean get() = status == CallStatus.LOADING
    }
}
