/*
 * Loads one credit card contract's info by contractId into an observable ScreenState and derives
 * display flags from it. getCreditCardContractInfo skips the call unless the last load failed,
 * nothing is stored yet, or a refresh is forced. Otherwise it maps each Resource2 emission from
 * the use case onto result and status.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CreditCardContractInfo
import com.evridor.wepod.domain.usecase.loan.GetCreditCardContractInfoUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreditCardContractInfoViewModel(
    private val getCreditCardContractInfoUseCase: GetCreditCardContractInfoUseCase
) : ViewModel() {

    data class ScreenState(
        val result: CreditCardContractInfo? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {
        val isSuccess: Boolean get() = status == CallStatus.SUCCESS
        val isLoading: Boolean get() = status == CallStatus.LOADING
        val isFailure: Boolean get() = status == CallStatus.FAILURE

        /**
         * True only when result is non-null and getScoreLink is neither null nor empty.
         */
        val hasScoreLink: Boolean
            get() = !this.result?.getScoreLink.isNullOrEmpty()

        /**
         * Requires SUCCESS as well as a stored result, so a result kept from an earlier load reads
         * false while a reload shows LOADING or FAILURE.
         */
        val hasPositiveLoanAmount: Boolean
            get() = isSuccess && this.result != null && this.result.loanAmount > 0
    }

    val state = MutableStateFlow(ScreenState())

    fun getCreditCardContractInfo(forceRefresh: Boolean = false, contractId:Long) {
        val currentState = state.value
        // Only load after a failure, or when nothing is loading and there is no result yet (or a refresh is forced)
        if (currentState.status != CallStatus.FAILURE && (currentState.status == CallStatus.LOADING || currentState.result != null && !forceRefresh))
            return

        getCreditCardContractInfoUseCase.fetchCreditCardContractInfo(contractId).onEach { resource ->
            when (resource) {
                is Resource2.Success -> {
                    // Null data on Success clears result and sets FAILURE, so the next call
                    // fetches again.
                    val newState = state.value.copy(
                        result = resource.data,
                        status = if (resource.data != null) CallStatus.SUCCESS else CallStatus.FAILURE
                    )
                    state.value = newState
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
}
